/*
 * Saves a user's comment and rating on a food: execute builds a CommentEntity from the request's
 * food id, text and rate, then hands it to the comment repository.
 */
package ir.jaltario.app.domain.usecase

import ir.jaltario.app.domain.entitiy.CommentEntity
import ir.jaltario.app.domain.lib.UseCase
import ir.jaltario.app.domain.repository.ICommentRepository

class SaveCommentUC(
    private val commentRepo: ICommentRepository,
    private val req: SaveCommentRequest
) : UseCase {
    data class SaveCommentRequest(
        val foodId: String,
        val comment: String,
        val rate: Int
    )

    override suspend fun execute() {
        commentRepo.save(
            CommentEntity(
                foodId = req.foodId,
                comment = req.comment,
                rate = req.rate
            )
        )
    }
}
