/*
 * Declares the fixed set of route names; each ordinal follows declaration order.
 */
package ir.jaltario.app.app

enum class Routes {
    Login,
    Home,
    ChooseMaterial,
    Food,
    Wallet
}
