/*
 * Food lookups keyed by EFoodType: one suggestion per type, rejecting a suggested food by id, and
 * today's per-type ids, where any type may map to null.
 */
package ir.jaltario.app.domain.repository

import ir.jaltario.app.domain.entitiy.EFoodType
import ir.jaltario.app.domain.entitiy.FoodEntity
import ir.jaltario.app.domain.lib.IRepository

interface IFoodRepository : IRepository<FoodEntity> {
    override suspend fun getById(id: String): Result<FoodEntity>

    suspend fun getSuggestion(foodType: EFoodType): Result<FoodEntity>

    suspend fun rejectFoodSuggestion(type: EFoodType, foodId: String): Unit

    suspend fun getTodaySuggestions(): Result<Map<EFoodType, String?>>
}
