/*
 * Loads today's food suggestions for each food type into LiveData for the home screen, once from
 * init and again on every loadTodaySuggestions call. A load is skipped entirely when the account
 * service reports no login. Otherwise the result replaces the state on the main dispatcher, or on
 * failure an empty map and the error message do.
 */
package ir.jaltario.app.app.screen.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.sentry.Sentry
import ir.jaltario.app.app.services.AccountService
import ir.jaltario.app.domain.entitiy.EFoodType
import ir.jaltario.app.domain.repository.IFoodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeScreenViewModel @Inject constructor(
    private val accountService: AccountService,
    private val foodRepo: IFoodRepository
) :
    ViewModel() {

    data class UiState(
        val todaySuggestionMap: Map<EFoodType, String?> = mapOf(),
        val isLoading: Boolean = false,
        val error: String? = null
    )

    /**
     * Starts in the loading state, so when the app starts logged out the screen keeps showing
     * loading until logOut clears the flag.
     */
    val uiState = MutableLiveData(UiState(isLoading = true))

    init {
        loadTodaySuggestions()
    }

    fun loadTodaySuggestions() {
        if (!accountService.isLoggedIn()) return
        uiState.value = uiState.value?.copy(isLoading = true)
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val todaySuggestionMap = foodRepo
                    .getTodaySuggestions()
                    .getOrThrow()
                uiState.value = uiState.value?.copy(
                    todaySuggestionMap = todaySuggestionMap,
                    isLoading = false,
                    error = null
                )

            } catch (e: Exception) {
                e.printStackTrace()
                Sentry.captureException(e)
                uiState.value = uiState.value?.copy(
                    todaySuggestionMap = mapOf(),
                    isLoading = false,
                    error = e.message
                )
            }
        }
    }

    fun logOut() {
        accountService.logOut()
        // Only the loading flag changes here; the suggestions and any error are kept.
        uiState.value = uiState.value?.copy(isLoading = false)
    }
}
