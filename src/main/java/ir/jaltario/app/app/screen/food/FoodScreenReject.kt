/*
 * Holds a view model and a fixed food type, so each no-argument call rejects the suggestion for
 * that type.
 */
package ir.jaltario.app.app.screen.food

import ir.jaltario.app.domain.entitiy.EFoodType

class FoodScreenReject(
    private val foodViewModel: FoodScreenViewModel,
    private val foodType: EFoodType,
) : () -> Unit {
    override fun invoke() {
        foodViewModel.rejectFoodSuggestion(foodType)
    }
}
