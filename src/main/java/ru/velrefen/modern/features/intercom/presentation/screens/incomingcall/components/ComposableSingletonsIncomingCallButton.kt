package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.components

import androidx.compose.runtime.Composable

// Shared composable lambda that shows the open button with a no-op click handler.
@Suppress("ktlint:standard:property-naming", "ktlint:standard:class-naming")
internal object ComposableSingletonsIncomingCallButtonKt {
    /**
     * Built once with the object, so every caller reuses this lambda; its click does nothing.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        IncomingCallButton(
            type = IncomingCallButtonType.OPEN,
            onClick = {},
        )
    }
}
