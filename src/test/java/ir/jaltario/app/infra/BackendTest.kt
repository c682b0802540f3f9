/*
 * Calls the app's repositories and services directly, without screens, to check what each backend
 * operation returns and changes: sign-in and profile, meal suggestions and their rejection window,
 * material search and saving, the wallet and payments, and comments. Each test gets a fresh Wiring
 * in wire, and the apollo and accounts getters read that current Wiring. Tests that move
 * Backend.clock restore it in finally.
 */
package ir.jaltario.app.infra

import ir.jaltario.app.AppRule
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

/** The app's repositories and services, wired by its own Services module, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    @get:Rule
    val app = AppRule()

    private lateinit var wiring: AppRule.Wiring
    private val apollo get() = wiring.apollo
    private val accounts get() = wiring.accounts

    @Before
    fun wire() {
        // Built here rather than at construction, so it comes after AppRule has applied.
        wiring = app.Wiring()
    }

    private fun signIn(email: String) = wiring.signIn(email)

    @Test
    fun newUserSignsInAndReadsProfileSuggestionsMaterialsAndWallet() {
        val user = signIn("new@example.com")
        val profile = runBlocking { accounts.loginWithAccessToken() }.getOrThrow()
        // Test and User come from the given and family names in the ID token that signIn uses.
        assertEquals(listOf(user.id, "Test", "User", "new@example.com"), listOf(profile.id, profile.firstName, profile.lastName, profile.email))

        assertTrue(runBlocking { Services.foodRepo(apollo).getTodaySuggestions() }.getOrThrow().values.all { it == null })

        val materials = Services.foodMaterialRepo(apollo)
        // The backend matches by substring on the trimmed search, so this finds just the one
        // material whose name contains it.
        val eggs = runBlocking { materials.getFoodMaterialSuggestion("تخم") }.getOrThrow()
        assertEquals(listOf("تخم مرغ"), eggs.map { it.name })
        assertEquals(emptyList<Any>(), runBlocking { materials.getSavedFoodMaterials() }.getOrThrow())
        runBlocking { materials.saveFoodMaterials(eggs.map { it.id }) }
        assertEquals(eggs, runBlocking { materials.getSavedFoodMaterials() }.getOrThrow())

        val wallet = Services.walletRepo(apollo)
        assertEquals(0, runBlocking { wallet.loadWallet() }.getOrThrow().gumCount)
        // With zero gums, a payment is required before any suggestion.
        assertTrue(runBlocking { wallet.isPaymentRequired() })
    }

    @Test
    fun unknownTokenGetsNoProfile() {
        wiring.userRepo.saveAuthToken("not-a-token")
        // The backend knows no such token and answers the profile request with 401, which the app
        // reports as AuthenticationException.
        assertTrue(runBlocking { accounts.loginWithAccessToken() }.exceptionOrNull() is AuthenticationException)
    }

    @Test
    fun unpaidPurchaseCreditsNothingAndPaidOneCreditsTheGums() {
        signIn("buyer@example.com")
        // A real MainActivity is built to reach its Zarinpal service; without a paying payer the
        // purchase is not successful.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertFalse(runBlocking { activity.zarinpalService.purchase(Backend.GUM_UNIT_PRICE * 10L) }!!.isSuccess())
        val wallet = Services.walletRepo(apollo)
        assertEquals(0, runBlocking { wallet.loadWallet(false) }.getOrThrow().gumCount)
        wiring.buyGums(10)
        // buyGums credits ten, seen on the next wallet read; after that no payment is required.
        assertEquals(10, runBlocking { wallet.loadWallet(false) }.getOrThrow().gumCount)
        assertFalse(runBlocking { wallet.isPaymentRequired() })
    }

    @Test
    fun suggestionSpendsAGumAndIsRejectedInTimeButNotLate() {
        signIn("eater@example.com")
        wiring.buyGums(2)
        val foods = Services.foodRepo(apollo)
        val first = runBlocking { foods.getSuggestion(EFoodType.BREAKFAST) }.getOrThrow()
        assertTrue(EFoodType.BREAKFAST in first.type)
        assertTrue(first.rejectionCommandExpiresIn!!.isAfter(now()))
        assertEquals(first.id, runBlocking { foods.getTodaySuggestions() }.getOrThrow()[EFoodType.BREAKFAST])
        // The suggestion took one of the two gums.
        assertEquals(1, runBlocking { Services.walletRepo(apollo).loadWallet() }.getOrThrow().gumCount)

        runBlocking { foods.rejectFoodSuggestion(EFoodType.BREAKFAST, first.id) }
        assertNull(runBlocking { foods.getTodaySuggestions() }.getOrThrow()[EFoodType.BREAKFAST])
        val second = runBlocking { foods.getSuggestion(EFoodType.BREAKFAST) }.getOrThrow()
        // The rejected food is excluded for today's breakfast, so the second suggestion is another
        // food and spends the last gum.
        assertNotEquals(first.id, second.id)

        // Six minutes on, the second suggestion is a minute past its five-minute window.
        Backend.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofMinutes(6))
        try {
            val late = runCatching { runBlocking { foods.rejectFoodSuggestion(EFoodType.BREAKFAST, second.id) } }.exceptionOrNull()
            assertTrue(late is RejectFoodTimeoutException)
            // The app replaces the backend's message with the single ERRORS text.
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
        // One item per page, newest first, so only the later comment comes back.
        val page = runBlocking { comments.getFoodComments("f7", Pager(1, 1), Sort(ESort.DESC, "date")) }.getOrThrow()
        assertEquals(listOf("عالی"), page.map { it.comment })
        assertEquals("Test User", page.single().userFullName)
        val food = runBlocking { Services.foodRepo(apollo).getById("f7") }.getOrThrow()
        // commentCount counts every comment on the food, so it grows by the two just saved.
        assertEquals(before + 2, food.commentCount)
    }
}
