package ir.jaltario.app.app.screen.food

import androidx.compose.runtime.MutableState
import ir.jaltario.app.domain.lib.withPersianDigits

class FoodScreenCountUpdater(
    private val countMin: MutableState<String>,
    private val countSec: MutableState<String>
)  : (Int, Int) -> Unit {
    /**
     * Both states hold display text from withPersianDigits, never raw Int values.
     */
    override fun invoke(min: Int, sec: Int) {
        countMin.value = min.withPersianDigits
        countSec.value = sec.withPersianDigits
    }
}
