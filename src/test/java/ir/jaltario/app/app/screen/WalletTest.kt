/*
 * Exercises the wallet screen and the gum figures, with the payment outcome set through
 * ZarinPalBillingClient.payer. The payer is reset to false in finally, so the next test again sees
 * an unpaid purchase.
 */
package ir.jaltario.app.app.screen

import com.zarinpal.ZarinPalBillingClient
import ir.jaltario.app.AppRule
import ir.jaltario.app.app.Services
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @get:Rule
    val app = AppRule()

    private val wiring by lazy { app.Wiring() }

    private fun openWallet(email: String) {
        wiring.signIn(email)
        app.launch()
        app.click("کیف پول من")
        app.await("آدامس‌های شما")
    }

    /**
     * Every backend operation first settles the user's paid purchases, so this count includes gums
     * just paid for.
     */
    private fun gums() = runBlocking { Services.walletRepo(wiring.apollo).loadWallet(false) }.getOrThrow().gumCount

    @Test
    fun walletShowsGumsUnitPriceAndThePriceOfTheChosenOption() {
        openWallet("figures@example.com")
        app.await("۰ عدد")
        app.await("۵,۰۰۰ تومان")
        app.await("پرداخت ۵,۰۰۰ تومان")
        app.click("۱۰۰")
        app.await("پرداخت ۵۰۰,۰۰۰ تومان")
    }

    @Test
    fun unpaidPurchaseCreditsNothingAndReloadsTheWallet() {
        openWallet("unpaid@example.com")
        app.click("۱۰")
        app.click("پرداخت ۵۰,۰۰۰ تومان")
        app.await("پرداخت ۵۰,۰۰۰ تومان")
        app.await("۰ عدد")
        assertEquals(0, gums())
    }

    @Test
    fun paidPurchaseCreditsTheGumsAndReturns() {
        openWallet("paid@example.com")
        app.click("۱۰")
        ZarinPalBillingClient.payer = { true }
        try {
            app.click("پرداخت ۵۰,۰۰۰ تومان")
            app.await("خروج از گوگل")
        } finally {
            ZarinPalBillingClient.payer = { false }
        }
        // Ten gums cost 50,000 toman, sent as 500,000 rials; the backend divides by 5,000 × 10 and
        // credits 10.
        assertEquals(10, gums())
    }

    @Test
    fun aMealWithoutSuggestionAndNoGumsOpensTheWallet() {
        wiring.signIn("broke@example.com")
        app.launch()
        app.click("دسر")
        app.click("تایید و ادامه")
        app.await("آدامس‌های شما")
        app.click("<")
        // With no gums and no dessert suggestion, confirming the materials opens the wallet; going
        // back returns to material choice.
        app.await("انتخاب مواد اولیه")
    }

    @Test
    fun gumPriceIsTheUnitPriceTimesTheCount() {
        wiring.signIn("price@example.com")
        // 500,000 is 5,000 toman times 100.
        assertEquals(500_000u, Services.walletRepo(wiring.apollo).calculateGumPrice(100u))
    }
}
