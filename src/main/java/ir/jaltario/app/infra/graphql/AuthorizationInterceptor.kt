package ir.jaltario.app.infra.graphql

import ir.jaltario.app.domain.repository.IUserRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the user's auth token, if any, to the Authorization request header.
 */
class AuthorizationInterceptor : Interceptor {
    /**
     * Assigned after construction; while null, or with no token, requests go out without the
     * header.
     */
    var userRepo: IUserRepository? = null
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // The token is sent as the whole header value, with no scheme prefix added.
        userRepo?.getAuthToken()?.let { authToken ->
            requestBuilder.addHeader("Authorization", authToken)
        }

        return chain.proceed(requestBuilder.build())
    }
}
