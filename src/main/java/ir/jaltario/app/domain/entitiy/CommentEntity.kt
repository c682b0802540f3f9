/*
 * A user's review of a food, with required text and rating. Its id, author and time default to
 * null.
 */
package ir.jaltario.app.domain.entitiy

import ir.jaltario.app.domain.lib.IEntity
import java.time.LocalDateTime

data class CommentEntity(
    val id: String? = null,
    val userId: String? = null,
    val foodId: String,
    val userFullName: String? = null,
    val comment: String,
    val rate: Int,
    val dateTime: LocalDateTime? = null,
) : IEntity
