package ru.velrefen

import android.app.Application
import android.content.Context

/**
 * Base application class: holds the application context that the code reads as App.context.
 */
open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    companion object {
        lateinit var context: Context
    }
}
