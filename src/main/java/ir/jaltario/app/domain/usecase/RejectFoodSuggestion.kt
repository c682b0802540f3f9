/*
 * Rejects a suggested food when executed, passing the food type and id from the request it was
 * built with straight to the food repository.
 */
package ir.jaltario.app.domain.usecase

import ir.jaltario.app.domain.entitiy.EFoodType
import ir.jaltario.app.domain.lib.UseCase
import ir.jaltario.app.domain.repository.IFoodRepository

class RejectFoodSuggestion(
    private val foodRepo: IFoodRepository,
    private val req: Request
) : UseCase {
    data class Request(
        val type: EFoodType,
        val foodId: String
    )

    override suspend fun execute() {
        foodRepo.rejectFoodSuggestion(req.type, req.foodId)
    }
}
