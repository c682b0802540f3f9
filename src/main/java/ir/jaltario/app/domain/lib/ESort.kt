/*
 * Two sort directions, with DESC declared first at ordinal 0.
 */
package ir.jaltario.app.domain.lib

enum class ESort {
    DESC, ASC
}
