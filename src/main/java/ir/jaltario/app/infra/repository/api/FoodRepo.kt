/*
 * Fetches meal suggestions and food details over GraphQL with Apollo, turns them into domain
 * entities and wraps most results in Result. getSuggestion asks for one meal's suggestion, then
 * calls getById to load the full food and sets comment and rejection-expiry fields on it. Every
 * call runs on the shared dispatcher. Failures are reported to Sentry before being returned,
 * except in rejectFoodSuggestion, which throws instead.
 */
package ir.jaltario.app.infra.repository.api

import com.apollographql.apollo3.ApolloClient
import io.sentry.Sentry
import ir.jaltario.app.DaySuggestionsQuery
import ir.jaltario.app.FoodSuggestionQuery
import ir.jaltario.app.GetFoodByIdQuery
import ir.jaltario.app.RejectFoodSuggestionMutation
import ir.jaltario.app.app.translation.ERRORS
import ir.jaltario.app.domain.entitiy.EFoodType
import ir.jaltario.app.domain.entitiy.FoodEntity
import ir.jaltario.app.domain.entitiy.FoodMaterialEntity
import ir.jaltario.app.domain.exception.EntityNotFoundException
import ir.jaltario.app.domain.exception.RejectFoodTimeoutException
import ir.jaltario.app.domain.lib.fromDateTimeString
import ir.jaltario.app.domain.repository.IFoodRepository
import ir.jaltario.app.type.Meal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FoodRepo(
    private val apolloClient: ApolloClient,
) : IFoodRepository {
    /**
     * Each method switches to this dispatcher, and because it is a var it can be replaced before
     * calls are made.
     */
    var dispatcher: CoroutineDispatcher = Dispatchers.IO
    override suspend fun getSuggestion(foodType: EFoodType): Result<FoodEntity> =
        withContext(dispatcher) {
            try {
                // Meal.valueOf throws IllegalArgumentException when foodType.value matches no Meal
                // constant name, and the catch below turns that into a failed Result.
                val suggestion = apolloClient.query(FoodSuggestionQuery(Meal.valueOf(foodType.value)))
                    .execute().data?.foodSuggestion
                    ?: throw EntityNotFoundException(
                        "No suggestion error. maybe we have nothing for $foodType to suggest."
                    )
                Result.success(
                    getById(suggestion.id).getOrThrow().apply {
                        isCommentedBefore = suggestion.isCommented
                        // A null expiry string leaves rejectionCommandExpiresIn null.
                        rejectionCommandExpiresIn = suggestion.rejectionExpiresIn?.let { fromDateTimeString(it) }
                    }
                )
            } catch (e: Exception) {
                Sentry.captureException(e)
                Result.failure(e)
            }
        }

    override suspend fun getTodaySuggestions(): Result<Map<EFoodType, String?>> =
        withContext(dispatcher) {
            runCatching {
                val response = apolloClient.query(
                    DaySuggestionsQuery()
                ).execute()
                // When data is absent, the GraphQL error list is put into the exception message as
                // text.
                val daySuggestions = response.data?.daySuggestions
                    ?: throw RuntimeException(response.errors.toString())

                // All six food types are always present as keys, and a type with no suggestion
                // maps to null.
                mapOf(
                    EFoodType.BREAKFAST to daySuggestions.breakfast,
                    EFoodType.DINNER to daySuggestions.dinner,
                    EFoodType.LUNCH to daySuggestions.lunch,
                    EFoodType.MIDDLE_MEAL to daySuggestions.middleMeal,
                    EFoodType.DESSERT to daySuggestions.dessert,
                    EFoodType.DRINK to daySuggestions.drink
                )
            }.onFailure {
                Sentry.captureException(it)
            }
        }

    override suspend fun getById(id: String): Result<FoodEntity> =
        withContext(dispatcher) {
            runCatching {
                val response = apolloClient.query(
                    GetFoodByIdQuery(id)
                ).execute()

                // A missing food is a plain failure and is not reported to Sentry
                response.data?.food?.toEntity()
                    ?: return@withContext Result.failure<FoodEntity>(
                        RuntimeException("Food with id $id not found!")
                    )
            }.onFailure {
                Sentry.captureException(it)
            }
        }

    override suspend fun rejectFoodSuggestion(
        type: EFoodType,
        foodId: String,
    ) = withContext(dispatcher) {
        val response = apolloClient.mutation(
            RejectFoodSuggestionMutation(
                meal = Meal.valueOf(type.value),
                foodId = foodId
            )
        ).execute()

        // Only the first error's message is used, and it is treated as a key into ERRORS, falling
        // back to the raw message. Exceptions thrown by execute are not caught here and reach the
        // caller.
        if (response.hasErrors()) {
            val errorCode: String = response.errors!!.first().message
            throw RejectFoodTimeoutException(ERRORS[errorCode] ?: errorCode)
        }
    }

    companion object {
        /**
         * 3600 seconds is one hour.
         */
        const val MAX_SECONDS_TO_REJECT_SUGGESTION: Int = 3600
    }

}

/**
 * Matches on the enum constant's name, so an unknown name throws and aborts the caller's whole
 * conversion.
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

/**
 * Each photo url must be non-null or the !! throws. Null materials become an empty map, and if two
 * materials give equal keys, associate keeps the later amount.
 */
fun GetFoodByIdQuery.Food.toEntity(): FoodEntity =
    FoodEntity(
        id = id,
        name = name,
        duration = duration,
        kcal = kcal,
        rate = rate?.toFloat(),
        type = types.map { it.toEFoodType() },
        commentCount = commentCount,
        recipe = recipe,
        note = note,
        photos = photos?.map { it.url!! },
        foodMaterials = foodMaterials?.associate { foodMaterial ->
            FoodMaterialEntity(id = foodMaterial.id, name = foodMaterial.name) to foodMaterial.amount
        } ?: mapOf()
    )
