package ru.velrefen.utils

import android.content.Context
import android.os.Build
import ru.velrefen.helpers.DeviceHelper

/** The User-Agent the app sends: application id and version, then the platform and device. */
object UserAgentManager {

    @JvmStatic
    fun getUserAgent(context: Context, applicationId: String): String =
        "$applicationId/${DeviceHelper.getAppVersion(context)} (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"
}
