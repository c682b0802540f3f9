/*
 * Reads and writes food comments through the GraphQL client, running each call on the replaceable
 * dispatcher. getFoodComments fetches one page of a food's comments, maps each server item to a
 * CommentEntity and wraps either the list or any exception in a Result. save sends an add-comment
 * mutation, and any exception it throws reaches the caller unwrapped.
 */
package ir.jaltario.app.infra.repository.api

import com.apollographql.apollo3.ApolloClient
import ir.jaltario.app.AddFoodCommentMutation
import ir.jaltario.app.GetFoodCommentsQuery
import ir.jaltario.app.domain.entitiy.CommentEntity
import ir.jaltario.app.domain.lib.Pager
import ir.jaltario.app.domain.lib.Sort
import ir.jaltario.app.domain.lib.fromDateTimeString
import ir.jaltario.app.domain.repository.ICommentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommentRepo(
    private val apolloClient: ApolloClient,
) : ICommentRepository {
    /**
     * Public and mutable so callers can swap in another dispatcher; withContext in each method
     * moves the work onto it.
     */
    var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun getFoodComments(foodId: String, pager: Pager, sort: Sort) = withContext(dispatcher) {
        try {
            val respComments = apolloClient.query(
                GetFoodCommentsQuery(
                    foodId = foodId,
                    pageNum = pager.pageNumber,
                    pageCount = pager.pageSize
                )
            ).execute()

            // A null anywhere in this chain leaves comments null, which is returned as an empty
            // list; userFullName joins the names with one space, so first "A" and last "B" give "A
            // B".
            val comments = respComments.data?.foodComments?.result?.map {
                CommentEntity(
                    id = it.id,
                    userId = it.user.id,
                    foodId = it.foodId,
                    userFullName = "${it.user.firstName} ${it.user.lastName}",
                    comment = it.comment,
                    rate = it.rate!!,
                    dateTime = fromDateTimeString(it.createdAt)
                )
            }
            Result.success(comments ?: listOf())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun save(entity: CommentEntity): Unit = withContext(dispatcher) {
        apolloClient.mutation(
            AddFoodCommentMutation(
                foodId = entity.foodId,
                comment = entity.comment,
                rate = entity.rate
            )
        ).execute()
    }

    override suspend fun getById(id: String): Result<CommentEntity> {
        throw RuntimeException("Not implemented")
    }
}
