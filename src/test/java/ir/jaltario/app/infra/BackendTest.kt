package ir.jaltario.app.infra

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.ApolloClient
import com.zarinpal.ZarinPalBillingClient
import ir.jaltario.app.BackendRule
import ir.jaltario.app.app.MainActivity
import ir.jaltario.app.app.Services
import ir.jaltario.app.app.exceptions.AuthenticationException
import ir.jaltario.app.app.translation.ERRORS
import ir.jaltario.app.domain.entitiy.CommentEntity
import ir.jaltario.app.domain.entitiy.EFoodType
import ir.jaltario.app.domain.exception.RejectFoodTimeoutException
import ir.jaltario.app.domain.lib.ESort
import ir.jaltario.app.domain.lib.Pager
import ir.jaltario.app.domain.lib.Sort
import ir.jaltario.app.domain.lib.now
import ir.jaltario.app.domain.repository.IUserRepository
import ir.jaltario.app.app.services.AccountService
import java.time.Clock
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import stubs.signin.SignInStandIn

/** The app's repositories and services, wired by its own Services module, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    @get:Rule
    val backend = BackendRule()

    private lateinit var apollo: ApolloClient
    private lateinit var userRepo: IUserRepository
    private lateinit var accounts: AccountService

    @Before
    fun wire() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val interceptor = Services.apolloAuthorizationInterceptor()
        apollo = Services.apolloClient(Services.apolloClientBuilder(interceptor))
        userRepo = Services.userRepo(apollo, interceptor, Services.sharedPreferences(context))
        accounts = Services.accountService(apollo, Services.okhttp(), userRepo)
    }

    private fun signIn(email: String) =
        runBlocking { accounts.googleLogin(SignInStandIn.account(email, "Test", "User")) }.getOrThrow()

    /** Buys gums through the app's payment service with billing switched to paid. */
    private fun buyGums(count: Int) {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ZarinPalBillingClient.payer = { true }
        try {
            val receipt = runBlocking { activity.zarinpalService.purchase(Backend.GUM_UNIT_PRICE.toLong() * count) }
            assertTrue(receipt!!.isSuccess())
        } finally {
            ZarinPalBillingClient.payer = { false }
        }
    }

    @Test
    fun newUserSignsInAndReadsProfileSuggestionsMaterialsAndWallet() {
        val user = signIn("new@example.com")
        val profile = runBlocking { accounts.loginWithAccessToken() }.getOrThrow()
        assertEquals(listOf(user.id, "Test", "User", "new@example.com"), listOf(profile.id, profile.firstName, profile.lastName, profile.email))

        assertTrue(runBlocking { Services.foodRepo(apollo).getTodaySuggestions() }.getOrThrow().values.all { it == null })

        val materials = Services.foodMaterialRepo(apollo)
        val eggs = runBlocking { materials.getFoodMaterialSuggestion("تخم") }.getOrThrow()
        assertEquals(listOf("تخم مرغ"), eggs.map { it.name })
        assertEquals(emptyList<Any>(), runBlocking { materials.getSavedFoodMaterials() }.getOrThrow())
        runBlocking { materials.saveFoodMaterials(eggs.map { it.id }) }
        assertEquals(eggs, runBlocking { materials.getSavedFoodMaterials() }.getOrThrow())

        val wallet = Services.walletRepo(apollo)
        assertEquals(0, runBlocking { wallet.loadWallet() }.getOrThrow().gumCount)
        assertTrue(runBlocking { wallet.isPaymentRequired() })
    }

    @Test
    fun unknownTokenGetsNoProfile() {
        userRepo.saveAuthToken("not-a-token")
        assertTrue(runBlocking { accounts.loginWithAccessToken() }.exceptionOrNull() is AuthenticationException)
    }

    @Test
    fun unpaidPurchaseCreditsNothingAndPaidOneCreditsTheGums() {
        signIn("buyer@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertFalse(runBlocking { activity.zarinpalService.purchase(Backend.GUM_UNIT_PRICE * 10L) }!!.isSuccess())
        val wallet = Services.walletRepo(apollo)
        assertEquals(0, runBlocking { wallet.loadWallet(false) }.getOrThrow().gumCount)
        buyGums(10)
        assertEquals(10, runBlocking { wallet.loadWallet(false) }.getOrThrow().gumCount)
        assertFalse(runBlocking { wallet.isPaymentRequired() })
    }

    @Test
    fun suggestionSpendsAGumAndIsRejectedInTimeButNotLate() {
        signIn("eater@example.com")
        buyGums(2)
        val foods = Services.foodRepo(apollo)
        val first = runBlocking { foods.getSuggestion(EFoodType.BREAKFAST) }.getOrThrow()
        assertTrue(EFoodType.BREAKFAST in first.type)
        assertTrue(first.rejectionCommandExpiresIn!!.isAfter(now()))
        assertEquals(first.id, runBlocking { foods.getTodaySuggestions() }.getOrThrow()[EFoodType.BREAKFAST])
        assertEquals(1, runBlocking { Services.walletRepo(apollo).loadWallet() }.getOrThrow().gumCount)

        runBlocking { foods.rejectFoodSuggestion(EFoodType.BREAKFAST, first.id) }
        assertNull(runBlocking { foods.getTodaySuggestions() }.getOrThrow()[EFoodType.BREAKFAST])
        val second = runBlocking { foods.getSuggestion(EFoodType.BREAKFAST) }.getOrThrow()
        assertNotEquals(first.id, second.id)

        Backend.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofMinutes(6))
        try {
            val late = runCatching { runBlocking { foods.rejectFoodSuggestion(EFoodType.BREAKFAST, second.id) } }.exceptionOrNull()
            assertTrue(late is RejectFoodTimeoutException)
            assertEquals(ERRORS.values.single(), late!!.message)
        } finally {
            Backend.clock = Clock.systemDefaultZone()
        }
    }

    @Test
    fun commentsAreStoredNewestFirstAndRateTheFood() {
        signIn("critic@example.com")
        val comments = Services.commentRepo(apollo)
        val before = runBlocking { Services.foodRepo(apollo).getById("f7") }.getOrThrow().commentCount
        runBlocking {
            comments.save(CommentEntity(foodId = "f7", comment = "خوب", rate = 4))
            comments.save(CommentEntity(foodId = "f7", comment = "عالی", rate = 5))
        }
        val page = runBlocking { comments.getFoodComments("f7", Pager(1, 1), Sort(ESort.DESC, "date")) }.getOrThrow()
        assertEquals(listOf("عالی"), page.map { it.comment })
        assertEquals("Test User", page.single().userFullName)
        val food = runBlocking { Services.foodRepo(apollo).getById("f7") }.getOrThrow()
        assertEquals(before + 2, food.commentCount)
    }
}
