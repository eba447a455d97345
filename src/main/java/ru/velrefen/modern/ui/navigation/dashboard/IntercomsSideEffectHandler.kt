/*
 * Passes each side effect from the intercoms view model to handleSideEffect along with the held
 * FragmentActivity, in the suspend form that collectSideEffect accepts.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.fragment.app.FragmentActivity
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenSideEffect

internal class IntercomsSideEffectHandler(
    private val activity: FragmentActivity
) : suspend (IntercomsScreenSideEffect) -> Unit {
    override suspend fun invoke(sideEffect: IntercomsScreenSideEffect) {
        handleSideEffect(activity, sideEffect)
    }
}
