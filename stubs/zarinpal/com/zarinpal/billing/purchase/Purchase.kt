// Stand-in for the Zarinpal billing SDK's purchase request (see stubs/zarinpal/com/zarinpal/ZarinPalBillingClient.kt).
package com.zarinpal.billing.purchase

class Purchase private constructor(val authority: String) {
    class Builder internal constructor() {
        private var authority: String? = null

        fun asAuthority(authority: String) = apply { this.authority = authority }

        fun build() = Purchase(checkNotNull(authority) { "A purchase needs its authority" })
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
