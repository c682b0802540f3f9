/*
 * Holds one user's names, email and optional mobile.
 */
package ir.jaltario.app.domain.entitiy

import ir.jaltario.app.domain.lib.IEntity

data class UserEntity(
    var id: String,
    var firstName: String,
    var lastName: String,
    var email: String,
    var mobile: String? = null
) : IEntity {
    /**
     * Built once at construction, so later name changes don't update it, and equals ignores it.
     */
    var fullName: String = "$firstName $lastName"
}
