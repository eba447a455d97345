package ru.velrefen.modern.ui.components.buttons

import androidx.compose.ui.unit.dp

/** Heights of the app's buttons. */
object ButtonHeight {
    val LARGE = 48.dp
    val SMALL = 36.dp
}

/** Kinds of ButtonBase: filled, outlined, text only, and the light "jump" button. */
enum class ButtonType { PRIMARY, SECONDARY, TERTIARY, JUMP }
