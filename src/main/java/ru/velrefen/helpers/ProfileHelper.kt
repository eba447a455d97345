package ru.velrefen.helpers

import android.app.Activity
import android.content.Intent

/**
 * Session end on the screen side: the view model has logged out and cleared the local data; this
 * returns to the program's start in a fresh task.
 */
object ProfileHelper {
    const val EXTRA_IS_MOE_AUTH = "ProfileHelper.EXTRA_IS_MOE_AUTH"
    const val EXTRA_IS_COMMON_AUTH = "ProfileHelper.EXTRA_IS_COMMON_AUTH"

    @JvmStatic
    fun logout(activity: Activity, isMoeAuth: Boolean, isCommonAuth: Boolean) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(EXTRA_IS_MOE_AUTH, isMoeAuth)
        intent.putExtra(EXTRA_IS_COMMON_AUTH, isCommonAuth)
        activity.startActivity(intent)
        activity.finishAffinity()
    }
}
