/*
 * Maps an exception's full text to a replacement message for display.
 */
package ir.jaltario.app.app.translation

/**
 * Keys must match exactly, including the class-name prefix that Throwable.toString() adds; any
 * other text finds no entry.
 */
val ERRORS: Map<String, String> = mapOf(
    "java.lang.RuntimeException: You can not remove suggestions that are older than 5 min!" to "\u0627\u0645\u06a9\u0627\u0646 \u0644\u063a\u0648 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f. \u0634\u0645\u0627 \u0632\u0645\u0627\u0646 \u0645\u062d\u062f\u0648\u062f\u06cc \u0628\u0631\u0627\u06cc \u0631\u062f \u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u062f\u0627\u0631\u06cc\u062f! (\u06f5 \u062f\u0642\u06cc\u0642\u0647)"
)
