// Stand-in for the Zarinpal billing SDK's receipt (see stubs/zarinpal/com/zarinpal/ZarinPalBillingClient.kt).
package com.zarinpal.provider.model.response

class Receipt(val transactionID: String, private val success: Boolean) {
    fun isSuccess() = success
}
