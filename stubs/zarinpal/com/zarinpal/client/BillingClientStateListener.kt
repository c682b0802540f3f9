// Stand-in for the Zarinpal billing SDK's client state (see stubs/zarinpal/com/zarinpal/ZarinPalBillingClient.kt).
package com.zarinpal.client

enum class ClientState { READY, DISCONNECTED }

interface BillingClientStateListener {
    fun onClientSetupFinished(state: ClientState)

    fun onClientServiceDisconnected()
}
