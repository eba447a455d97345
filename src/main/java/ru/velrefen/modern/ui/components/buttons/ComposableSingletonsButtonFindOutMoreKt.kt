package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsButtonFindOutMoreKt {
    /**
     * Row content holding one button whose click does nothing.
     */
    @kotlin.jvm.JvmField
    val findOutMoreButton: @Composable() (RowScope.() -> Unit) = { ButtonFindOutMore {} }

    @kotlin.jvm.JvmField
    val findOutMoreButtonsRow: @Composable() (() -> Unit) = {
        Row {
            // Two identical buttons placed side by side in one Row.
            ButtonFindOutMore {}
            ButtonFindOutMore {}
        }
    }
}
