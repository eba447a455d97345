/*
 * Provides the app's card and a shimmer placeholder. BaseCard wraps a material3 Card with the
 * medium theme shape and 2 dp elevation, and callers may swap only the colours. ShimmerCommons
 * sizes a box from optional width and height plus the caller's modifier, then clips it to a shape
 * before drawing the shimmer.
 */
package ru.velrefen.modern.ui.components.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.utils.shimmerEffect

/** The app's card: foreground colour, medium corners, a light shadow. */
@Composable
fun BaseCard(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(containerColor = ColorVelrefen.basicBgForeground),
    content: @Composable ColumnScope.() -> Unit
) {
    // content is passed straight through, so callers lay out their children in the Card's
    // ColumnScope.
    Card(
        modifier = modifier,
        shape = velrefenShapes.medium,
        colors = colors,
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        content = content
    )
}

/**
 * Shimmering placeholder; width or height, when given, fix that side, the modifier gives the other.
 */
@Composable
fun ShimmerCommons(
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    shape: Shape = velrefenShapes.small
) {
    // Dp.Unspecified leaves that side to the modifier. For example, width 120 dp with no height
    // gives a box 120 dp wide whose height comes from the modifier, or zero if the modifier sets
    // none. Clipping before shimmerEffect keeps the effect inside the shape.
    Box(
        modifier = modifier
            .then(if (width != Dp.Unspecified) Modifier.width(width) else Modifier)
            .then(if (height != Dp.Unspecified) Modifier.height(height) else Modifier)
            .clip(shape)
            .shimmerEffect()
    )
}
