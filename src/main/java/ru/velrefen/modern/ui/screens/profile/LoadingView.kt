/*
 * Draws one rounded placeholder block for loading layouts. The caller supplies the brush and the
 * exact width and height.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** A skeleton block of the given size: the foreground colour with the shimmer brush over it. */
@Composable
fun LoadingView(modifier: Modifier = Modifier, brush: Brush, width: Dp, height: Dp, radius: Dp = 40.dp) {
    // The order of modifiers matters. The box is sized first, then clipped so both backgrounds are
    // cut to the rounded shape. The solid colour is painted next and the brush on top of it.
    Box(
        modifier = modifier
            .size(width, height)
            .clip(RoundedCornerShape(radius))
            .background(VelrefenSdkConfigManager.ColorPalette.basicBgForeground)
            .background(brush)
    )
}
