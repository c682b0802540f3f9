/*
 * A shared singleton no-argument callback; calling it has no effect.
 */
package ir.jaltario.app.app.screen.food

object FoodScreenBottomBar1 : () -> Unit{
    override fun invoke() {
    }
}
