package ir.jaltario.app.domain.lib

/**
 * Implement this in every use case
 */
interface UseCase {
    /**
     * No arguments or result, so input and output must go through the implementing object.
     */
    suspend fun execute()
}
