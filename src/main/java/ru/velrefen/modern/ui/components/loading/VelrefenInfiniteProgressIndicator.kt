/*
 * Draws a spinning loading indicator: a 60dp box stacks a rotating gradient arc under a white
 * circular badge holding a tinted logo. The arc composable owns an infinite transition that takes
 * the rotation from 0 to 360 degrees every 2000 ms, and each new angle redraws the Canvas rotated
 * by that amount. A preview shows the indicator inside the app theme.
 */
package ru.velrefen.modern.ui.components.loading

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme

/**
 * Shared by the outer box and the arc, so the 44dp badge leaves an 8dp ring on each side in which
 * the 4dp stroke shows.
 */
private const val LOADING_INDICATOR_SIZE = 60

private const val ICON_SIZE = 28

private const val ICON_BACKGROUND_SIZE = 44

@Composable
public fun VelrefenInfiniteProgressIndicator() {
    Box(
        modifier = Modifier.size(LOADING_INDICATOR_SIZE.dp),
        contentAlignment = Alignment.Center
    ) {
        // Fades from fully transparent to opaque along the arc
        GradientCircularProgressIndicator(
            modifier = Modifier.size(LOADING_INDICATOR_SIZE.dp),
            gradientColors = listOf(Color(0x00079A6C), Color(0xFF079A6C))
        )
        // Declared after the arc, so it draws on top of the arc's centre; clipping before the
        // background makes the white fill circular.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(ICON_BACKGROUND_SIZE.dp)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_velrefen_logo),
                contentDescription = "Loading indicator icon",
                modifier = Modifier.size(ICON_SIZE.dp),
                tint = ColorVelrefen.basicBgAccent
            )
        }
    }
}


@Composable
public fun GradientCircularProgressIndicator(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 4.dp,
    gradientColors: List<Color>
) {
    val transition = rememberInfiniteTransition(label = "rotation_transition")

    // LinearEasing gives constant speed, so at 500 ms the angle is 90f; with Restart the jump from
    // 360 back to 0 is invisible because both angles look the same.
    val rotateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation_transition_animation"
    )

    // The caller's modifier comes first, so a size passed there fixes the constraints and this
    // 28dp size is coerced up to it; 28dp applies only when the caller sets no size.
    Canvas(
        modifier = modifier
            .size(ICON_SIZE.dp)
            .rotate(rotateAnim.value),
        onDraw = {
            val strokeW = strokeWidth.toPx()
            val halfStroke = strokeW / 2
            // Inset the arc by half the stroke so it stays inside the canvas
            val arcSize = Size(size.width - halfStroke * 2, size.height - halfStroke * 2)
            drawArc(
                brush = Brush.sweepGradient(
                    colors = gradientColors,
                    center = Offset(halfStroke + arcSize.width / 2, halfStroke + arcSize.height / 2)
                ),
                startAngle = 0f,
                sweepAngle = 350f,
                useCenter = false,
                topLeft = Offset(halfStroke, halfStroke),
                size = arcSize,
                style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
            )
        }
    )

}


@Preview
@Composable
private fun LoadingIconPreview() {
    VelrefenTheme {
        VelrefenInfiniteProgressIndicator()
    }
}
