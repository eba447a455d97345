/*
 * Stand-in for the analytics service: the screens report screen views and events here; this
 * build has no analytics backend, so each report is written to the log.
 */
package ru.velrefen.helpers

import android.util.Log
import ru.velrefen.helpers.analytics.AppEvent

object AnalyticsHelper {
    private const val TAG = "Analytics"

    @JvmStatic
    fun sendScreenEvent(screenName: String) {
        Log.i(TAG, "screen: $screenName")
    }

    @JvmStatic
    fun sendEvent(category: String, action: String?, label: String? = null) {
        Log.i(TAG, "event: $category / $action / $label")
    }

    @JvmStatic
    fun trackEvent(event: AppEvent) {
        Log.i(TAG, "event: ${event.name}")
    }
}
