package ir.jaltario.app

import org.junit.rules.ExternalResource
import stubs.backend.Backend

/**
 * Starts the backend stand-in, and points api.base.url at it, before the app first reads
 * BuildConfig: give it the first rule order.
 */
class BackendRule : ExternalResource() {
    override fun before() {
        Backend.start()
    }
}
