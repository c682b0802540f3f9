/*
 * Fetches the user's wallet through an Apollo GraphQL query and keeps it in memory, so balance,
 * gum count and unit price lookups share one result. loadWallet is the only path to the network:
 * getBalance and getGumCount force a refetch, while getGumpUnitPrice accepts the cached wallet and
 * then stores the price on its own. Load failures are reported to Sentry and returned as a Result.
 */
package ir.jaltario.app.infra.repository.api

import android.util.Log
import com.apollographql.apollo3.ApolloClient
import io.sentry.Sentry
import ir.jaltario.app.WalletQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class WalletRepo(private val apolloClient: ApolloClient) {

    data class Wallet(
        val gumCount: Int,
        val amount: Int,
        val gumpUnitPrice: Int,
    )

    private var cachedWallet: Wallet? = null

    private var cacheUnitGumpPrice: UInt? = null

    var dispatcher: CoroutineDispatcher = Dispatchers.IO

    private var testPurchasedBefore : Boolean = false

    suspend fun loadWallet(useCache: Boolean = true): Result<Wallet> {
        return withContext(dispatcher) {
            try {
                // A cache hit returns the stored wallet with no query; passing useCache=false
                // always queries.
                if ((cachedWallet != null) && useCache) return@withContext Result.success(cachedWallet!!)
                val result = apolloClient.query(WalletQuery()).execute()
                result.data?.wallet?.let {
                    cachedWallet = Wallet(
                        gumCount = it.gumCount,
                        amount = it.amount,
                        gumpUnitPrice = it.gumUnitPrice
                    )
                }
                // If the response has no wallet, an earlier cachedWallet is kept and returned, so
                // this throws only when no wallet was ever loaded.
                if (cachedWallet == null) throw RuntimeException("Can not fetch wallet: " + result.errors)
                return@withContext Result.success(cachedWallet!!)
            } catch (e: Exception) {
                Sentry.captureException(e)
                return@withContext Result.failure(e)
            }
        }
    }

    suspend fun getBalance(): Int {
        return withContext(dispatcher) {
            val result = loadWallet(useCache = false)
            // getOrThrow rethrows the loader's exception, so callers get an exception instead of a
            // Result.
            return@withContext result.getOrThrow().amount
        }
    }

    fun getGumpUnitPrice(): UInt {
        // Blocks the calling thread until the wallet has been loaded once
        if (cacheUnitGumpPrice == null) runBlocking {
            val wallet = loadWallet()
            // Once set, the price is returned on every later call without reloading.
            cacheUnitGumpPrice = wallet.getOrThrow().gumpUnitPrice.toUInt()
        }
        return cacheUnitGumpPrice!!
    }

    suspend fun getGumCount(): Int {
        val wallet = loadWallet(useCache = false)
        // A failed load counts as 0 gums.
        return wallet.getOrNull()?.gumCount ?: 0
    }

    fun calculateGumPrice(gumCount: UInt): UInt {
        // With a unit price of 5 and 3 gums this returns 15; UInt multiplication wraps on
        // overflow.
        return getGumpUnitPrice() * gumCount
    }

    suspend fun isPaymentRequired(): Boolean {
        // A failed load also makes this true, because getGumCount returns 0.
        return getGumCount() <= 0 && !testPurchasedBefore
    }

    fun purchase(gumpCount: UInt) {
        Log.i("WalletRepo","Purchase $gumpCount")
    }
}
