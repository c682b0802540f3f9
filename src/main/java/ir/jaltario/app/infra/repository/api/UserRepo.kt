package ir.jaltario.app.infra.repository.api

import android.content.SharedPreferences

import com.apollographql.apollo3.ApolloClient

import ir.jaltario.app.domain.entitiy.UserEntity
import ir.jaltario.app.domain.repository.IUserRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the auth token under a single SharedPreferences key and runs user lookups on a background
 * dispatcher.
 */
class UserRepo(
    private val apolloClient: ApolloClient,
    private val sharedPreferences: SharedPreferences
) : IUserRepository {

    companion object {
        /**
         * The getter and saver both read and write this key, so they must keep using the same
         * value.
         */
        private const val _authTokenKey = "UserRepo:AuthToken"
    }

    private var _dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun getAuthToken(): String? {
        // Returns null when no token was ever stored, or after saveAuthToken(null) removed it.
        return sharedPreferences.getString(_authTokenKey, null)
    }

    override fun saveAuthToken(token: String?) {
        sharedPreferences.edit().apply {
            // A null token removes the key rather than storing null. The outer apply() updates
            // memory at once and writes to disk in the background.
            if (token == null)
                remove(_authTokenKey)
            else
                putString(_authTokenKey, token)
        }.apply()
    }

    /**
     * Runs on _dispatcher, which is Dispatchers.IO, so the caller's thread is not blocked.
     */
    override suspend fun getById(id: String): Result<UserEntity> = withContext(_dispatcher) {
        TODO("Not yet implemented")
    }
}
