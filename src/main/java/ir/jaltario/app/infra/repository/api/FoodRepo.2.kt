package ir.jaltario.app.infra.repository.api

import ir.jaltario.app.GetFoodByIdQuery
import ir.jaltario.app.domain.entitiy.EFoodType
import ir.jaltario.app.domain.entitiy.FoodEntity
import ir.jaltario.app.domain.entitiy.FoodMaterialEntity
import ir.jaltario.app.type.Meal

/**
 * Matches on the constant name; any unlisted value throws RuntimeException and fails the whole
 * food mapping.
 */
fun Meal.toEFoodType(): EFoodType =
    when (name) {
        "breakfast" -> EFoodType.BREAKFAST
        "dinner" -> EFoodType.DINNER
        "middleMeal" -> EFoodType.MIDDLE_MEAL
        "drink" -> EFoodType.DRINK
        "lunch" -> EFoodType.LUNCH
        "dessert" -> EFoodType.DESSERT
        else -> throw RuntimeException("$this is not valid for food type!")
    }

fun GetFoodByIdQuery.Food.toEntity(): FoodEntity =
    FoodEntity(
        id = id,
        name = name,
        duration = duration,
        kcal = kcal,
        rating = rate?.toFloat(),
        types = types.map { it.toEFoodType() },
        commentCount = commentCount,
        recipe = recipe,
        note = note,
        photos = photos?.map { it.url!! },
        foodMaterials = foodMaterials?.associate { foodMaterial ->
            FoodMaterialEntity(id = foodMaterial.id, name = foodMaterial.name) to foodMaterial.amount
        } ?: mapOf()
    )
