/*
 * Generic suspending lookup by string id that reports success or failure through Kotlin Result.
 */
package ir.jaltario.app.domain.lib

interface IRepository<Entity : IEntity> {
    suspend fun getById(id: String): Result<Entity>
}
