/*
 * Builds a moving grey gradient background from an infinite transition that shifts the gradient
 * sideways on every frame.
 */
package ru.velrefen.utils

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Loading placeholder background: a light band that runs across the element again and again.
 */
fun Modifier.shimmerEffect(): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Each 1200 ms cycle moves the gradient's start linearly from -600 to 1200 and then restarts.
    // The end is always 600 further on, so the light band first lies wholly left of x = 0 and last
    // spans 1200 to 1800.
    val offset = transition.animateFloat(
        initialValue = -600f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerOffset"
    )
    // Reading offset.value inside composed makes the background recompose on each animation frame.
    background(
        Brush.linearGradient(
            colors = listOf(Color(0xFFE8E8E8), Color(0xFFF6F6F6), Color(0xFFE8E8E8)),
            start = Offset(offset.value, 0f),
            end = Offset(offset.value + 600f, 0f)
        )
    )
}
