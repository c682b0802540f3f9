package ir.jaltario.app.domain.lib

/**
 * One page of a paged list: pageNumber counts from 1, pageSize is the most items a page holds.
 */
data class Pager(
    val pageNumber: Int, val pageSize: Int
)
