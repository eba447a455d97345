/*
 * Passes each side effect from the cameras view model to handleSideEffect along with the held
 * FragmentActivity, in the suspend form that collectSideEffect accepts.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.fragment.app.FragmentActivity
import ru.velrefen.modern.features.intercom.presentation.screens.cameras.CamerasScreenSideEffect

internal class CamerasSideEffectHandler(
    private val activity: FragmentActivity
) : suspend (CamerasScreenSideEffect) -> Unit {
    override suspend fun invoke(sideEffect: CamerasScreenSideEffect) {
        handleSideEffect(activity, sideEffect)
    }
}
