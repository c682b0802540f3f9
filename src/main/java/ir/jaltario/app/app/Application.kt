/*
 * Marks the application class so Hilt generates its dependency container.
 */
package ir.jaltario.app.app

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(android.app.Application::class)
class Application : Hilt_Application()
