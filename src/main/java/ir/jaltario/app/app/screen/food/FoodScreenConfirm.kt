/*
 * Each call runs confirmFoodSuggestion on the given view model, so it can be used as a plain click
 * handler.
 */
package ir.jaltario.app.app.screen.food

class FoodScreenConfirm(
    private val foodViewModel: FoodScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        foodViewModel.confirmFoodSuggestion()
    }
}
