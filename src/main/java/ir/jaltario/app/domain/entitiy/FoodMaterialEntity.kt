package ir.jaltario.app.domain.entitiy

import ir.jaltario.app.domain.lib.IEntity

/**
 * A material a food is made of; FoodEntity keys its amounts by it.
 */
data class FoodMaterialEntity(
    val id: String,
    val name: String,
) : IEntity
