// Stand-in for the device the app runs on: Robolectric hosts MainActivity, through the real
// Application and Hilt, against the backend stand-in. It reads one command a line from standard
// input and prints the texts on screen after each:
//   show                      the texts, and a PNG of the screen under target/screens/
//   click <text>              clicks the node showing that text
//   type <text>               types into the focused text field, else the first one
//   back                      presses back
//   restart                   closes the app's activity and opens it again
//   wait <ms>                 lets that much time pass
//   signin <email> <first> <last>   answers Google's sign-in screen with that account, opening it
//                             first from the login screen's Google button where it is not open
//   quit
package stubs.device

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import ir.jaltario.app.app.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend
import stubs.signin.SignInStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Device {
    private val compose = createEmptyComposeRule()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Backend.start()
        }
    }).around(compose)

    private var shots = 0

    /** The activity on screen. */
    private val activity: MainActivity
        get() {
            var activity: MainActivity? = null
            scenario.onActivity { activity = it }
            return activity!!
        }

    @Test
    fun run() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        while (true) {
            val line = readlnOrNull()?.trim() ?: return
            if (line.isEmpty()) continue
            val command = line.substringBefore(' ')
            val argument = line.substringAfter(' ', "")
            println("> $line")
            try {
                when (command) {
                    "quit" -> return
                    "show" -> show()
                    "click" -> {
                        // The node showing exactly that text, else the first whose text holds it.
                        val exact = compose.onAllNodes(hasText(argument) and hasClickAction())
                        (if (exact.fetchSemanticsNodes().isEmpty()) compose.onAllNodes(hasText(argument, true) and hasClickAction()) else exact)
                            .onFirst().performSemanticsAction(SemanticsActions.OnClick)
                    }
                    "type" -> {
                        val focused = compose.onAllNodes(isFocused() and hasSetTextAction())
                        (if (focused.fetchSemanticsNodes().isEmpty()) compose.onAllNodes(hasSetTextAction()) else focused)
                            .onFirst().performTextInput(argument)
                    }
                    "back" -> compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
                    "restart" -> {
                        scenario.close()
                        scenario = ActivityScenario.launch(MainActivity::class.java)
                    }
                    "wait" -> compose.mainClock.advanceTimeBy(argument.toLong())
                    "signin" -> signIn(argument.split(' '))
                    else -> println("unknown command: $command")
                }
                settle()
            } catch (e: Throwable) {
                println("failed: $e")
            }
            texts().forEach { println(it) }
        }
    }

    /** Waits for the app's network calls too: until the screen has not changed for a second, 15 s at most. */
    private fun settle() {
        var last = emptyList<String>()
        var still = 0
        repeat(75) {
            compose.waitForIdle()
            val now = texts()
            still = if (now == last) still + 1 else 0
            if (still == 5) return
            last = now
            Thread.sleep(200)
        }
    }

    /** Every text on screen, window by window, in the order of the semantics tree. */
    private fun texts(): List<String> = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        fun walk(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.let { "[$it]" })) +
                node.children.flatMap { walk(it) }
        walk(root)
    }

    private fun show() {
        val file = File("target/screens/screen-${++shots}.png").apply { parentFile.mkdirs() }
        val bitmap = compose.onAllNodes(isRoot()).onFirst().captureToImage().asAndroidBitmap()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.path}")
    }

    private fun signIn(words: List<String>) {
        require(words.size == 3) { "signin <email> <first> <last>" }
        if (shadowOf(activity).peekNextStartedActivityForResult() == null) {
            compose.onAllNodes(hasText(GOOGLE_BUTTON)).onFirst().performClick()
            compose.waitForIdle()
        }
        compose.runOnUiThread { SignInStandIn.answer(activity, words[0], words[1], words[2]) }
    }

    companion object {
        private const val GOOGLE_BUTTON = "ثبت نام با گوگل"

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(Device::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
