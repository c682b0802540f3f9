/*
 * Unchecked exception for a failed login, defaulting to a fixed message.
 */
package ir.jaltario.app.app.exceptions

internal class AuthenticationException(override val message: String="Could not login!") : RuntimeException(message)
