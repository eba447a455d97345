package ru.velrefen

import android.app.Application
import android.content.Context

/**
 * The application: holds the application context for the code that has no other (App.context).
 */
open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        @JvmStatic
        lateinit var context: Context
    }
}
