package ir.jaltario.app.app

import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt builds the app-wide component from this class, and MainActivity's injection needs it.
 */
@HiltAndroidApp
class Application : android.app.Application()
