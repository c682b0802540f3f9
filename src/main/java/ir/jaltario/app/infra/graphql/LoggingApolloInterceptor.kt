/*
 * Logs under the tag "Apollo" one outgoing line with the operation's name when a request enters
 * the chain, and one incoming line with the errors of each response that flows back. Responses
 * pass on unchanged.
 */
package ir.jaltario.app.infra.graphql

import android.util.Log
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Logs each operation the client sends by name, and the errors its response carries.
 */
class LoggingApolloInterceptor : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        val name = request.operation.name()
        Log.d("Apollo", "-> $name")
        // onEach runs as the flow is collected, so an operation whose flow emits several responses
        // logs one line per response. errors prints as null when a response carries none.
        return chain.proceed(request).onEach { Log.d("Apollo", "<- $name errors=${it.errors}") }
    }
}
