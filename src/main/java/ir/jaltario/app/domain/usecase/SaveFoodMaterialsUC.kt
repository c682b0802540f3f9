/*
 * Stores food material ids through the repository when executed, passing on the list given at
 * construction as it stands.
 */
package ir.jaltario.app.domain.usecase

import ir.jaltario.app.domain.lib.UseCase
import ir.jaltario.app.domain.repository.IFoodMaterialRepository

class SaveFoodMaterialsUC(
    private val foodMaterialRepo: IFoodMaterialRepository,
    private val foodMaterialIds: List<String>
) : UseCase {

    override suspend fun execute() {
        foodMaterialRepo.saveFoodMaterials(foodMaterialIds)
    }
}
