/*
 * Keeps the food screen's page state in one LiveData and updates it from coroutines that load a
 * suggestion, load a food by id, reject a suggestion or confirm it. Each update copies the current
 * PageState, so any field a copy does not name keeps its previous value. getSuggestion checks
 * today's suggestions and the wallet before fetching, and rejectFoodSuggestion calls getSuggestion
 * again after a successful rejection. The reject and confirm paths force-unwrap foodState, so they
 * expect a food to be loaded.
 */
package ir.jaltario.app.app.screen.food

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.sentry.Sentry
import ir.jaltario.app.domain.entitiy.EFoodType
import ir.jaltario.app.domain.entitiy.FoodEntity
import ir.jaltario.app.domain.exception.EntityNotFoundException
import ir.jaltario.app.domain.exception.RejectFoodTimeoutException
import ir.jaltario.app.domain.lib.now
import ir.jaltario.app.domain.repository.IFoodRepository
import ir.jaltario.app.domain.usecase.RejectFoodSuggestion
import ir.jaltario.app.infra.repository.api.WalletRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class FoodScreenViewModel @Inject constructor(
    private val foodRepo: IFoodRepository,
    private val walletRepo: WalletRepo
) :
    ViewModel() {

    /**
     * Starts from PageState defaults with isLoading true, and every later write is a copy of a
     * non-null value, which is why the !! reads hold.
     */
    val liveState = MutableLiveData(PageState())

    fun getSuggestion(foodType: EFoodType) {
        // isNotFound is reset here because the success branches below never set it.
        liveState.value = liveState.value!!.copy(isLoading = true, isNotFound = false)
        viewModelScope.launch {
            try {
                val suggestionsByMode = foodRepo.getTodaySuggestions().getOrThrow()
                // Payment is asked for only when today's map has no entry for this type and the
                // wallet requires payment. For example, if the map holds only one type and another
                // is requested while payment is required, no fetch happens and isLoading stays
                // true.
                if (suggestionsByMode[foodType] == null && walletRepo.isPaymentRequired()) {
                    liveState.value = liveState.value!!.copy(
                        isPaymentRequired = true, error = null, isLoading = true
                    )
                } else {
                    // getOrThrow turns a failed Result into an exception, so failures reach the
                    // catch blocks below.
                    val foodEntity = foodRepo.getSuggestion(foodType).getOrThrow()

                    liveState.value = liveState.value!!.copy(
                        foodState = FoodState(foodEntity),
                        error = null,
                        isLoading = false,
                        isPaymentRequired = false
                    )
                }

            } catch (e: EntityNotFoundException) {
                // This handler sits before the generic one, so a missing entity is shown as not
                // found and is not sent to Sentry.
                liveState.value = liveState.value!!.copy(
                    foodState = null,
                    error = e.message,
                    isLoading = false,
                    isNotFound = true,
                    isPaymentRequired = false
                )
            } catch (e: Exception) {
                // Other failures are printed and reported, and isNotFound keeps the false set at
                // the start.
                e.printStackTrace()
                Sentry.captureException(e)
                liveState.value = liveState.value!!.copy(
                    foodState = null,
                    error = e.message,
                    isLoading = false,
                    isPaymentRequired = false
                )
            }
        }
    }

    fun loadFoodById(foodId: String) {
        // Neither error nor isNotFound is reset here; only the success branch clears error.
        liveState.value = liveState.value?.copy(isLoading = true)
        viewModelScope.launch {
            foodRepo.getById(foodId).onSuccess {
                liveState.value = liveState.value!!.copy(
                    foodState = FoodState(it),
                    error = null,
                    isLoading = false,
                    isPaymentRequired = false
                )
            }.onFailure {
                it.printStackTrace()
                Sentry.captureException(it)
                liveState.value = liveState.value!!.copy(
                    foodState = null,
                    error = it.message,
                    isLoading = false,
                    isPaymentRequired = false
                )
            }
        }
    }

    data class PageState(
        val foodState: FoodState? = null,
        val error: String? = null,
        val isLoading: Boolean = true,
        val isNotFound: Boolean = false,
        val isPaymentRequired: Boolean = false
    )

    fun rejectFoodSuggestion(foodType: EFoodType) {
        viewModelScope.launch {
            // Without a loaded food, rejecting does nothing.
            val foodEntity = liveState.value?.foodState?.foodEntity ?: return@launch
            try {
                // On success the new getSuggestion call sets isLoading again and replaces
                // foodState with the fresh suggestion.
                RejectFoodSuggestion(
                    foodRepo = foodRepo,
                    req = RejectFoodSuggestion.Request(
                        type = foodType,
                        foodId = foodEntity.id
                    )
                ).execute()
                // we have to fetch new suggestion and refresh  the page
                getSuggestion(foodType)
            } catch (e: RejectFoodTimeoutException) {
                // A timeout closes rejection for this food and shows the exception's message.
                liveState.value = liveState.value!!.copy(
                    foodState = liveState.value!!.foodState!!.copy(
                        isRejectable = false,
                        rejectFoodSuggestionError = e.message
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Sentry.captureException(e)
                // Any other failure leaves rejection open so the user can retry, with a fixed
                // message instead of the exception's.
                liveState.value = liveState.value!!.copy(
                    foodState = liveState.value!!.foodState!!.copy(
                        isRejectable = true,
                        rejectFoodSuggestionError = "خطایی پیش آمده. دوباره امتحان کنید."
                    )
                )
            }
        }
    }

    /**
     * Confirming only closes rejection and clears its error, and it throws if no food is loaded.
     */
    fun confirmFoodSuggestion() {
        liveState.value = liveState.value!!.copy(
            foodState = liveState.value!!.foodState!!.copy(
                isRejectable = false,
                rejectFoodSuggestionError = null
            )
        )
    }

    fun clearErrors() {
        // With no food loaded, only the page error is cleared.
        liveState.value = liveState.value!!.copy(
            error = null,
            foodState = liveState.value!!.foodState?.copy(
                rejectFoodSuggestionError = null
            )
        )
    }

    /**
     * isRejectable defaults to true only when rejectionCommandExpiresIn is set and later than
     * now(), and a null expiry gives false; both defaults are computed once, when the state is
     * built.
     */
    data class FoodState(
        val foodEntity: FoodEntity,
        val isRejectable: Boolean = foodEntity.rejectionCommandExpiresIn?.isAfter(now()) == true,
        val rejectFoodSuggestionError: String? = null,
        val isCommentedBefore: Boolean = foodEntity.isCommentedBefore,
    )

}
