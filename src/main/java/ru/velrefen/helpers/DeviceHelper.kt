package ru.velrefen.helpers

import android.content.Context
import android.content.pm.PackageManager

/**
 * Facts about the installed app.
 */
object DeviceHelper {
    /** The installed version name, "" when the package manager does not know it. */
    @JvmStatic
    fun getAppVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
