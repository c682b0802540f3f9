/*
 * A sort direction paired with a column name, and compared by value.
 */
package ir.jaltario.app.domain.lib

data class Sort(
    val sortType: ESort, val sortColumn: String
)
