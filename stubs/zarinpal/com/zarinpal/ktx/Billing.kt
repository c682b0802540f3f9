// Stand-in for the Zarinpal billing SDK's coroutine call (see stubs/zarinpal/com/zarinpal/ZarinPalBillingClient.kt).
package com.zarinpal.ktx

import com.zarinpal.ZarinPalBillingClient
import com.zarinpal.billing.purchase.Purchase
import com.zarinpal.provider.model.response.Receipt

/** Runs the payment flow of one purchase and returns its receipt. */
suspend fun ZarinPalBillingClient.launchBillingFlow(purchase: Purchase): Receipt? = pay(purchase)
