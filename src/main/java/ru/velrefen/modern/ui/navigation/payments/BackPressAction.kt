/*
 * Invokes the activity's OnBackPressedDispatcher, so registered back callbacks run as on a system
 * Back press.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.fragment.app.FragmentActivity

internal class BackPressAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
