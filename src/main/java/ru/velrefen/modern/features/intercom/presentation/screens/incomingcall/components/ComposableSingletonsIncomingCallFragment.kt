/*
 * Holds one composable lambda that draws the camera loading placeholder, kept as a single object
 * property so every caller shares the same instance.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.components

import androidx.compose.runtime.Composable
import ru.velrefen.modern.features.intercom.presentation.screens.components.CameraFragmentLoading

// Shared composable lambda that shows the camera loading placeholder.
@Suppress("ktlint:standard:property-naming", "ktlint:standard:class-naming")
internal object ComposableSingletonsIncomingCallFragmentKt {
    /**
     * Backticks are required because a hyphen is not allowed in a plain Kotlin identifier.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        CameraFragmentLoading()
    }
}
