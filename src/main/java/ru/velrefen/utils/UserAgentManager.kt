package ru.velrefen.utils

import android.content.Context
import android.os.Build
import ru.velrefen.helpers.DeviceHelper

/**
 * The User-Agent the app sends: the app's id and version, then the device and Android version,
 * e.g. "ru.velrefen.sgrc.android/4.0.0 (Pixel 7; Android 14)".
 */
object UserAgentManager {
    @JvmStatic
    fun getUserAgent(context: Context, applicationName: String): String =
        "$applicationName/${DeviceHelper.getAppVersion(context)} (${Build.MODEL}; Android ${Build.VERSION.RELEASE})"
}
