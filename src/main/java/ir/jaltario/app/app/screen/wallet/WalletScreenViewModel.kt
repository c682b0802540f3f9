/*
 * Keeps the wallet screen's state in one LiveData of PageState, which is loaded as soon as the
 * view model is built. loadWallet and purchase each set a flag, launch a coroutine and clear the
 * flag when it ends, with any failure stored in error. A purchase prices the count, charges that
 * amount through the payment service, records the gums only on a successful payment, then reloads
 * the wallet.
 */
package ir.jaltario.app.app.screen.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.sentry.Sentry
import ir.jaltario.app.app.services.PaymentService
import ir.jaltario.app.infra.repository.api.WalletRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class WalletScreenViewModel @Inject constructor(
    private val walletRepo: WalletRepo,
    private val zarinpalService: PaymentService
) : ViewModel() {
    data class WalletState(
        val gumpUnitPrice: Int,
        val gumpCount: Int,
        val purchaseOptions: List<String> = listOf(
            "1", "10", "100"
        )
    )

    data class PageState(
        val walletState: WalletState = WalletState(0, 0),
        val isLoading: Boolean = false,
        val error: String? = null,
        val isPaymentInProgress: Boolean = false
    )

    /**
     * Starts from defaults (zero price and count, not loading), so the ?.copy calls below have a
     * value to copy.
     */
    val liveState = MutableLiveData(PageState())

    init {
        loadWallet()
    }

    /**
     * Runs on the caller's thread, unlike loadWallet and purchase.
     */
    fun calculateGumPrice(gumpCount: Int): Int {
        return walletRepo.calculateGumPrice(gumpCount.toUInt()).toInt()
    }


    fun loadWallet() {
        liveState.value = liveState.value?.copy(isLoading = true)
        viewModelScope.launch {
            try {
                val wallet = walletRepo.loadWallet(false)
                wallet.onSuccess {
                    liveState.value = liveState.value?.copy(
                        walletState = WalletState(
                            gumpUnitPrice = it.gumpUnitPrice,
                            gumpCount = it.gumCount,
                        ),
                        isLoading = false,
                        error = null
                    )
                }
                // A failed Result keeps the previous walletState and only records the message.
                wallet.onFailure { liveState.value = liveState.value?.copy(error = it.message, isLoading = false) }
            } catch (e: Exception) {
                liveState.value = liveState.value?.copy(error = e.message ,isLoading = false)
            }
        }
    }


    /**
     * Purchase gum packages
     */
    fun purchase(gumpCount: Int,onSuccess : () -> Unit = {}) {
        liveState.value = liveState.value?.copy(isPaymentInProgress = true)
        viewModelScope.launch {
            try {
                // The price widens from UInt through ULong to Long, so it stays non-negative and
                // fits without overflow.
                val price = walletRepo.calculateGumPrice(gumpCount.toUInt()).toULong().toLong()
                val purchaseOrder = zarinpalService.purchase(price)
                // A null or unsuccessful order records nothing and skips onSuccess, but the flag
                // still clears and the wallet still reloads.
                when (purchaseOrder?.isSuccess() == true) {
                    true -> {
                        walletRepo.purchase(gumpCount.toUInt())
                        onSuccess()
                    }
                    false -> Unit
                }
                liveState.value = liveState.value?.copy(isPaymentInProgress = false)
                loadWallet()
            } catch (e: Exception) {
                // An exception skips the reload and is also reported to Sentry.
                liveState.value = liveState.value?.copy(error = e.message, isPaymentInProgress = false)
                e.printStackTrace()
                Sentry.captureException(e)
            }
        }
    }
}
