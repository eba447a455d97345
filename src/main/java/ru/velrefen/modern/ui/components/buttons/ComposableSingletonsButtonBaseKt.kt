/*
 * Holds ready-made composable lambdas as JvmField constants on a singleton object, so each is
 * built once and the same instance can be reused; they draw tertiary buttons with placeholder text
 * and no-op clicks.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsButtonBaseKt {
    /**
     * Draws nothing, for filling a RowScope content slot that must be supplied but should stay
     * empty.
     */
    @kotlin.jvm.JvmField
    val emptyRowContent: @Composable() (RowScope.() -> Unit) = {  }

    /**
     * Goes through ButtonBase directly, setting SMALL height and TERTIARY type itself.
     */
    @kotlin.jvm.JvmField
    val smallTertiaryButton: @Composable() (() -> Unit) = {
        ButtonBase(
            text = "Text",
            buttonHeight = ButtonHeight.SMALL,
            onClick = {  },
            enabled = true,
            buttonType = ButtonType.TERTIARY,
        )
    }

    @kotlin.jvm.JvmField
    val tertiaryButton: @Composable() (() -> Unit) = {
        ButtonTertiary(
            text = "Text",
            onClick = {  }
        )
    }

    /**
     * Same as tertiaryButton but disabled, giving both states.
     */
    @kotlin.jvm.JvmField
    val disabledTertiaryButton: @Composable() (() -> Unit) = {
        ButtonTertiary(
            text = "Text",
            enabled = false,
            onClick = {  }
        )
    }
}
