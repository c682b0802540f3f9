// Stand-in for the Zarinpal billing SDK (com.zarinpal), which no registry serves: only the members
// the app calls. It opens no payment page and moves no money; a purchase is paid only where payer
// says so, and payer answers unpaid.
package com.zarinpal

import android.content.Context
import com.zarinpal.billing.purchase.Purchase
import com.zarinpal.client.BillingClientStateListener
import com.zarinpal.client.ClientState
import com.zarinpal.provider.model.response.Receipt

class ZarinPalBillingClient private constructor() {
    class Builder internal constructor() {
        private var listener: BillingClientStateListener? = null

        fun enableShowInvoice() = this

        fun setListener(listener: BillingClientStateListener) = apply { this.listener = listener }

        fun setNightMode(mode: Int) = this

        fun build() = ZarinPalBillingClient().also { listener?.onClientSetupFinished(ClientState.READY) }
    }

    /** The payment page's answer for one purchase, as its receipt. */
    internal fun pay(purchase: Purchase): Receipt {
        val paid = payer(purchase.authority)
        if (paid) synchronized(paidAuthorities) { paidAuthorities += purchase.authority }
        return Receipt("ZP-${purchase.authority}", paid)
    }

    companion object {
        private val paidAuthorities = mutableSetOf<String>()

        /** Whether the user pays the purchase with this authority: unpaid. */
        @Volatile
        var payer: (authority: String) -> Boolean = { false }

        fun newBuilder(context: Context) = Builder()

        /** What Zarinpal's verification tells a merchant's server of an authority. */
        fun isPaid(authority: String) = synchronized(paidAuthorities) { authority in paidAuthorities }
    }
}
