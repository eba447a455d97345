package ru.velrefen

import android.app.Application
import android.content.Context
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * The application: holds the application context for the code that has no other (App.context),
 * and does the start-up work: the SDK settings with the app's colours, and the legacy palette. The
 * network services are built on first use, on the endpoint that LocalRepository holds.
 */
open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        VelrefenSdkConfigManager.Builder()
            .setApplicationContext(this)
            .setPackageName(packageName)
            .setApplicationId(BuildConfig.APPLICATION_ID)
            .build()
        ColorVelrefen.initColors()
    }

    companion object {
        @JvmStatic
        lateinit var context: Context
    }
}
