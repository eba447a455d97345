/*
 * Draws a pill-shaped counter on the alert colour, with text in the on-accent colour, or nothing
 * at all when the count is not positive.
 */
package ru.velrefen.modern.ui.components.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * Round badge with a counter; a count of zero or less shows nothing.
 */
@Composable
fun BadgeCounter(modifier: Modifier = Modifier, count: Long) {
    // Returning early emits no layout, so a zero or negative badge takes no space.
    if (count <= 0) return
    // A 20 dp minimum size with 10 dp corners makes a single digit a circle, and longer text
    // widens it into a pill.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 20.dp, minHeight = 20.dp)
            .background(ColorVelrefen.statusPrimaryAlert, RoundedCornerShape(10.dp))
            .padding(horizontal = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        // Counts above 99 show as 99+, so 100 and 12345 look the same.
        Text(
            text = if (count > 99) "99+" else count.toString(),
            color = ColorVelrefen.basicOnBgOnAccent,
            style = velrefenTypography.caption
        )
    }
}
