package ru.velrefen

import android.app.Application
import android.content.Context

/**
 * The application; keeps the application context for code that has none at hand.
 */
open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
    }
}
