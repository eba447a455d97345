/*
 * Draws a 1 dp tall box filled with the given colour across the full available width. The caller's
 * modifier is applied first, so padding given there insets the line.
 */
package ru.velrefen.modern.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.ColorVelrefen

/** Thin horizontal divider across the full width. */
@Composable
fun Line(modifier: Modifier = Modifier, color: Color = ColorVelrefen.BasicOnBgStroke) {
    Box(modifier = modifier.fillMaxWidth().height(1.dp).background(color))
}
