/*
 * Runs the meal screens end to end: choosing materials, the suggested food page with its tabs and
 * paged comments, the rejection countdown, sending a comment, rejecting foods and running out of
 * them. The helper user seeds one account on the backend before the app starts. Tests that shift
 * the server's time set Backend.clock and restore it in finally, so no later request sees the
 * clock moved. Ids such as f7 or m12 name the backend's seeded foods and materials.
 */
package ir.jaltario.app.app.screen

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasAnyDescendant
import ir.jaltario.app.AppRule
import ir.jaltario.app.app.Services
import ir.jaltario.app.app.translation.ERRORS
import ir.jaltario.app.domain.entitiy.CommentEntity
import ir.jaltario.app.domain.entitiy.EFoodType
import ir.jaltario.app.domain.lib.ESort
import ir.jaltario.app.domain.lib.Pager
import ir.jaltario.app.domain.lib.Sort
import java.time.Clock
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
class FoodTest {
    @get:Rule
    val app = AppRule()

    /**
     * Lazy, so the Wiring is built on first use inside a test, not while the class is constructed
     * before the rule applies.
     */
    private val wiring by lazy { app.Wiring() }

    /** A signed-in user with gums and these saved materials, on Home. */
    private fun user(email: String, gums: Int, vararg materials: String, before: () -> Unit = {}) {
        wiring.signIn(email)
        wiring.buyGums(gums)
        // These are material ids: the backend suggests the meal's food that uses the most of them,
        // which fixes the food each test expects.
        runBlocking { Services.foodMaterialRepo(wiring.apollo).saveFoodMaterials(materials.toList()) }
        // Runs with the account ready but the app not yet launched, so backend changes made here
        // are in place for the first screen.
        before()
        app.launch()
        app.await(LOG_OUT)
    }

    @Test
    fun searchSavesTheChosenMaterialsThenOpensTheFood() {
        user("chooser@example.com", 1)
        app.click("صبحانه")
        app.await("انتخاب مواد اولیه")
        app.await("آرد")
        val field = app.compose.onAllNodes(hasSetTextAction()).onFirst()
        field.performTextInput("پ")
        // After the first letter the earlier item still shows; the list narrows only once the
        // field holds all three letters.
        app.await("آرد")
        field.performTextInput("نی")
        app.await("پنیر")
        assertFalse(app.shows("آرد"))
        app.click("پنیر")
        app.click("تایید و ادامه")
        app.await("پیشنهاد صبحانه")
        app.await("نان و پنیر و گوجه")
        assertEquals(listOf("پنیر"), runBlocking { Services.foodMaterialRepo(wiring.apollo).getSavedFoodMaterials() }.getOrThrow().map { it.name })
    }

    @Test
    fun foodPageShowsItsFiguresTabsAndPagedComments() {
        val other = app.Wiring()
        other.signIn("commenter@example.com")
        // Another account posts twelve comments on f8; the backend lists them newest first, so
        // comment 11 comes first and comment 0 last.
        repeat(12) { runBlocking { Services.commentRepo(other.apollo).save(CommentEntity(foodId = "f8", comment = "نظر $it", rate = 4)) } }
        user("reader@example.com", 1, "m15")
        app.click("نوشیدنی")
        app.click("تایید و ادامه")
        app.await("آب سیب")
        assertTrue(app.shows("۱۲۰ کیلوکالری"))
        assertTrue(app.shows("۱۰ دقیقه"))
        assertTrue(app.shows("۳ عدد"))
        app.click("دستور پخت")
        app.await("مرحله ۱")
        assertTrue(app.shows("سیب ها را بشویید و خرد کنید."))
        app.click("نظرات")
        app.await("نظر 11")
        assertFalse(app.shows("نظر 1"))
        val list = app.compose.onAllNodes(hasScrollToIndexAction() and hasAnyDescendant(hasText("Test User")), true).onFirst()
        // Showing the last comment loads the next page, and the list then ends.
        list.performScrollToIndex(9)
        // Retried, since index 12 exists only after the second page has joined the list.
        app.eventually { list.performScrollToIndex(12) }
        app.await("نظر 0")
        app.await("مورد دیگری نیست")
    }

    @Test
    fun countdownEndConfirmsTheSuggestion() {
        user("patient@example.com", 1, "m12")
        app.click("نوشیدنی")
        app.click("تایید و ادامه")
        app.await("دوستش ندارم", substring = true)
        // 300,000 ms is the five-minute rejection window, passed on the Compose clock only; the
        // backend clock is untouched.
        app.compose.mainClock.advanceTimeBy(300_000)
        app.await("ثبت نظر")
        assertFalse(app.shows("دوستش ندارم", substring = true))
    }

    @Test
    fun aCommentIsSentWithItsStarsAndTheCommentsReload() {
        // A suggestion past its rejection time offers the comment button.
        user("critic2@example.com", 1, "m12") {
            // Made six minutes earlier by the server's clock, the drink suggestion is a minute
            // past its window when the app shows it.
            Backend.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofMinutes(-6))
            try {
                runBlocking { Services.foodRepo(wiring.apollo).getSuggestion(EFoodType.DRINK) }.getOrThrow()
            } finally {
                Backend.clock = Clock.systemDefaultZone()
            }
        }
        app.click("نوشیدنی")
        app.await("دوغ")
        // The comments tab is open, its first page loaded, when the comment is sent.
        app.click("نظرات")
        app.await("مورد دیگری نیست")
        app.click("ثبت نظر")
        app.await("چقدر این غذا را دوست داشتید؟")
        app.compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("خوشمزه بود")
        app.click("ارسال")
        app.await("خوشمزه بود")
        val saved = runBlocking { Services.commentRepo(wiring.apollo).getFoodComments("f7", Pager(1, 1), Sort(ESort.DESC, "date")) }.getOrThrow()
        // No star was tapped, so 3 is the rate the form starts with; a one-item, newest-first page
        // returns this comment.
        assertEquals(3, saved.single().rate)
    }

    @Test
    fun rejectionInTimeBringsANewFoodAndALateOneIsRefused() {
        user("picky@example.com", 2, "m1", "m2", "m3")
        app.click("شام")
        app.click("تایید و ادامه")
        app.await("املت")
        // The rejection records this food for today's dinner, so the next suggestion skips it and
        // spends the second gum.
        app.click("دوستش ندارم", substring = true)
        app.await("کوکو سیب زمینی")
        assertFalse(app.shows("املت"))

        // Six minutes on, the new suggestion is past its window, and the backend answers with its
        // late-rejection error.
        Backend.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofMinutes(6))
        try {
            app.click("دوستش ندارم", substring = true)
            app.await("ثبت نظر")
        } finally {
            Backend.clock = Clock.systemDefaultZone()
        }
        assertEquals(ERRORS.values.single(), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun whenNothingIsLeftToSuggestTheNotFoundPageShowsAndItsRetryAsksAgain() {
        user("fussy@example.com", 3, "m12")
        app.click("نوشیدنی")
        app.click("تایید و ادامه")
        app.await("دوغ")
        app.click("دوستش ندارم", substring = true)
        app.await("آب سیب")
        app.click("دوستش ندارم", substring = true)
        // No drink is left unrejected today, so the third request finds no food and the backend
        // returns null before charging the third gum.
        app.await(NOT_FOUND)
        assertFalse(app.spins())
        app.click("دوباره تلاش کنید")
        app.await(NOT_FOUND)
    }

    companion object {
        const val NOT_FOUND = "شرمنده شدم! چیزی برای نمایش پیدا نشد."
        const val LOG_OUT = "خروج از گوگل"
    }
}
