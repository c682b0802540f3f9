/*
 * Implements the food material repository over an Apollo GraphQL client, sending a mutation to
 * save a list of ids and queries to fetch search suggestions or the saved list. Each returned item
 * is mapped to a FoodMaterialEntity. The read methods wrap their work in Result, turning any
 * thrown exception into a failure and a missing data path into an empty list.
 */
package ir.jaltario.app.infra.repository.api

import com.apollographql.apollo3.ApolloClient
import ir.jaltario.app.SaveFoodMaterialMutation
import ir.jaltario.app.SavedFoodMaterialsQuery
import ir.jaltario.app.SearchFoodMaterialQuery
import ir.jaltario.app.domain.entitiy.FoodMaterialEntity
import ir.jaltario.app.domain.repository.IFoodMaterialRepository

class FoodMaterialRepo(
    private val apolloClient: ApolloClient,
) : IFoodMaterialRepository {

    override suspend fun saveFoodMaterials(foodMaterialIds: List<String>) {
        // The response is not read, so the call completes once execute returns, and any exception
        // it throws reaches the caller.
        apolloClient.mutation(
            SaveFoodMaterialMutation(
                foodMaterialIds = foodMaterialIds,
            ),
        ).execute()
    }

    override suspend fun getById(id: String): Result<FoodMaterialEntity> {
        throw RuntimeException("Not implemented")
    }

    override suspend fun getFoodMaterialSuggestion(search: String): Result<List<FoodMaterialEntity>> {
        return try {
            Result.success(
                apolloClient
                    .query(
                        SearchFoodMaterialQuery(
                            search,
                            1,
                            100,
                        ),
                    )
                    .execute()
                    .data
                    ?.searchFoodMaterial
                    ?.result
                    ?.map {
                        // A null item throws here, and the catch below turns the whole call into a
                        // failed Result.
                        FoodMaterialEntity(it!!.id, it.name)
                    } ?: emptyList(),
            )
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    override suspend fun getSavedFoodMaterials(): Result<List<FoodMaterialEntity>> {
        return try {
            Result.success(
                apolloClient
                    .query(SavedFoodMaterialsQuery())
                    .execute()
                    .data
                    ?.savedFoodMaterials
                    ?.map {
                        // Unlike the search path, items are used here without a null assertion.
                        FoodMaterialEntity(id = it.id, name = it.name)
                    } ?: emptyList(),
            )
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }
}
