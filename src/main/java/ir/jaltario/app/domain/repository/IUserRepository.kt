/*
 * Adds non-suspending storage and reading of an auth token that may be null.
 */
package ir.jaltario.app.domain.repository

import ir.jaltario.app.domain.entitiy.UserEntity
import ir.jaltario.app.domain.lib.IRepository

interface IUserRepository : IRepository<UserEntity> {
    fun saveAuthToken(token:String?)
    fun getAuthToken():String?
}
