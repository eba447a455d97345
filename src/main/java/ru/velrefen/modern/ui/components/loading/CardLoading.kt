package ru.velrefen.modern.ui.components.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.utils.shimmerEffect

/**
 * Shimmering placeholder of a card or button; the caller's modifier gives its size.
 */
@Composable
fun CardLoading(
    modifier: Modifier = Modifier,
    shape: Shape = velrefenShapes.medium,
    elevation: Dp = 0.dp
) {
    Card(modifier = modifier, shape = shape, elevation = elevation) {
        Box(modifier = Modifier.fillMaxSize().shimmerEffect())
    }
}

/**
 * Shimmering placeholder of one line of text, as high as the line it stands for.
 */
@Composable
fun TextLineLoading(
    modifier: Modifier = Modifier,
    height: Dp
) {
    CardLoading(modifier = modifier.height(height), shape = velrefenShapes.small)
}
