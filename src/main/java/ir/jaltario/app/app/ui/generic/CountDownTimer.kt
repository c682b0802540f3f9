/*
 * Counts down from totalSeconds once per second, reporting minutes and seconds through onCount and
 * calling onFinish when zero is reached.
 */
package ir.jaltario.app.app.ui.generic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

@Composable
fun CountDownTimer(
    totalSeconds: Int,
    onFinish: () -> Unit,
    onCount: (Int, Int) -> Unit
) {
    val remainingSeconds = remember { mutableStateOf(totalSeconds) }

    LaunchedEffect(totalSeconds) {
        remainingSeconds.value = totalSeconds
    }

    // Keyed on Unit, this loop starts once; a totalSeconds change only resets the state it reads,
    // and a start at zero skips straight to onFinish.
    LaunchedEffect(Unit) {
        while (remainingSeconds.value > 0) {
            // For example, 75 remaining reports (1, 15); zero itself is never reported.
            val minutes = remainingSeconds.value / 60
            val seconds = remainingSeconds.value % 60
            onCount(minutes, seconds)
            delay(1000L)
            remainingSeconds.value--
        }
        onFinish()
    }
}
