/*
 * Holds one food's data, with each material keyed by its FoodMaterialEntity to a string value.
 */
package ir.jaltario.app.domain.entitiy

import ir.jaltario.app.domain.lib.IEntity
import java.time.LocalDateTime

/**
 * rejectionCommandExpiresIn and isCommentedBefore default to null and false, so callers may leave
 * them out.
 */
data class FoodEntity(
    var id: String,
    var name: String,
    var duration: Int,
    var kcal: Int,
    var rate: Float?,
    var type: List<EFoodType>,
    var commentCount: Int,
    var recipe: List<String>,
    var note: String?,
    var photos: List<String>?,
    var foodMaterials: Map<FoodMaterialEntity, String>,
    var rejectionCommandExpiresIn: LocalDateTime? = null,
    var isCommentedBefore: Boolean = false
) : IEntity
