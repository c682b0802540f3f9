/*
 * Adds to the id lookup a paged, sorted list of comments for one food id and a save of one
 * comment.
 */
package ir.jaltario.app.domain.repository

import ir.jaltario.app.domain.entitiy.CommentEntity
import ir.jaltario.app.domain.lib.IRepository
import ir.jaltario.app.domain.lib.Pager
import ir.jaltario.app.domain.lib.Sort

interface ICommentRepository : IRepository<CommentEntity> {

    suspend fun getFoodComments(
        foodId: String, pager: Pager, sort: Sort
    ): Result<List<CommentEntity>>


    /**
     * Returns Unit rather than Result, so failures can only surface as exceptions.
     */
    suspend fun save(entity: CommentEntity)
}
