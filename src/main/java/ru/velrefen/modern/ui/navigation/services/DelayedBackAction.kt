package ru.velrefen.modern.ui.navigation.services

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity

/**
 * Helper class that executes a delayed back action on the activity
 * after a 300-millisecond delay.
 *
 * @param activity The activity to perform the back navigation on.
 */
internal class DelayedBackAction(
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable { activity.onBackPressedDispatcher.onBackPressed() }
        // Each call posts its own back press 300 ms later on the main thread, so two quick calls
        // pop twice.
        handler.postDelayed(runnable, 300L)
    }
}
