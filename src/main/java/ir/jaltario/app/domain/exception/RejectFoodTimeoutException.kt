/*
 * A separate Exception type holding just a message, so callers can catch it on its own.
 */
package ir.jaltario.app.domain.exception

class RejectFoodTimeoutException(message: String) : Exception(message)
