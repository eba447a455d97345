/*
 * Suspend function adapter for collectSideEffect that forwards each full-screen image side effect,
 * together with the bound activity, to handleSideEffect.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.fragment.app.FragmentActivity
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageSideEffect

internal class FullScreenImageSideEffectCollector(private val activity: FragmentActivity) :
    suspend (FullScreenImageSideEffect) -> Unit {

    override suspend fun invoke(sideEffect: FullScreenImageSideEffect) {
        handleSideEffect(activity, sideEffect)
    }
}
