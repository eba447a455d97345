package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsButtonDownloadKt {
    /**
     * Row content holding one download button whose click does nothing.
     */
    @kotlin.jvm.JvmField
    val downloadButton: @Composable() (RowScope.() -> Unit) = { ButtonDownload {} }

    @kotlin.jvm.JvmField
    val downloadButtonsRow: @Composable() (() -> Unit) = {
        Row {
            // Two identical buttons placed side by side in one Row.
            ButtonDownload {}
            ButtonDownload {}
        }
    }
}
