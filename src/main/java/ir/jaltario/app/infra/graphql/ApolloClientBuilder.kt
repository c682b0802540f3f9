/*
 * Builds the Apollo GraphQL client: each operation passes the logging Apollo interceptor, then
 * goes out over an OkHttp client that carries the authorization interceptor.
 */
package ir.jaltario.app.infra.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import ir.jaltario.app.BuildConfig
import okhttp3.OkHttpClient

class ApolloClientBuilder(val authorizationInterceptor: AuthorizationInterceptor) {
    /**
     * Unset until buildClient runs, so reading it before that throws; each buildClient call
     * replaces it with a new client.
     */
    lateinit var client: ApolloClient
        private set

    fun buildClient() {
        val apolloLogInterceptor = LoggingApolloInterceptor()

        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(authorizationInterceptor)
            .build()

        this.client = ApolloClient.Builder()
            .serverUrl("${BuildConfig.API_BASE_URL}/graphql")
            .webSocketServerUrl("wss://api.mealapp.example/graphql")
            .addInterceptor(apolloLogInterceptor)
            .okHttpClient(okHttpClient)
            .build()
    }
}
