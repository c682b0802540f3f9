/*
 * Exception subclass that only passes a caller-supplied message to Exception.
 */
package ir.jaltario.app.domain.exception

class EntityNotFoundException(message: String) : Exception(message)
