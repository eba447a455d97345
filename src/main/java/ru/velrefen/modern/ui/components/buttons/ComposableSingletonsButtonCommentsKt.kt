package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

object ComposableSingletonsButtonCommentsKt {
    @kotlin.jvm.JvmField
    val commentsButtonsRow: @Composable() (() -> Unit) = {
        Row {
            ButtonComments(
                text = "ButtonComments",
                onClick = {}
            )

            // Text and background colors come from VelrefenSdkConfigManager.ColorPalette instead
            // of the parameter defaults the first button uses.
            ButtonComments(
                text = "0",
                textColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgTransparent,
                bgColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgQuaternary,
                onClick = {}
            )
        }
    }
}
