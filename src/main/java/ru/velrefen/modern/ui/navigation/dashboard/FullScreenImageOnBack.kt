/*
 * Goes back through the activity's back dispatcher, which runs its latest enabled callback or else
 * default handling.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.fragment.app.FragmentActivity

internal class FullScreenImageOnBack(private val activity: FragmentActivity) : Function0<Unit> {

    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
