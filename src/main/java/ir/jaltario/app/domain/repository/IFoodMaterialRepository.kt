/*
 * Adds search-based suggestions, reading the saved materials, and saving a list of ids. Reads
 * return Result, while saving returns Unit.
 */
package ir.jaltario.app.domain.repository

import ir.jaltario.app.domain.entitiy.FoodMaterialEntity
import ir.jaltario.app.domain.lib.IRepository

interface IFoodMaterialRepository : IRepository<FoodMaterialEntity> {

    suspend fun getFoodMaterialSuggestion(search: String): Result<List<FoodMaterialEntity>>

    suspend fun getSavedFoodMaterials(): Result<List<FoodMaterialEntity>>

    suspend fun saveFoodMaterials(foodMaterialIds: List<String>): Unit
}
