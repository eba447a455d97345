package ru.velrefen.modern.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Text styles of the app. Every style sets its line height, because the screens size loading
 * placeholders from it.
 */
val velrefenTypography = Typography(
    h1 = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold),
    h2 = TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold),
    h3 = TextStyle(fontSize = 17.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold),
    body1 = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Normal),
    body2 = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Normal),
    caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Normal),
    button = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium),
)

/** Corner shapes of cards, chips and buttons. */
val velrefenShapes = Shapes(
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(16.dp),
)

/** Corner shapes of text fields. */
val velrefenTextFieldShapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(12.dp),
)

/**
 * The app's Material theme. The colours are read from ColorVelrefen when it composes, so they
 * follow ColorVelrefen.initColors().
 */
@Composable
fun VelrefenTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(
            primary = ColorVelrefen.BasicBgAccent,
            primaryVariant = ColorVelrefen.ButtonPrimaryBgPressed,
            secondary = ColorVelrefen.BasicBgAccent,
            background = ColorVelrefen.BasicBgPrimary,
            surface = ColorVelrefen.BasicBgForeground,
            error = ColorVelrefen.BasicOnBgAlert,
            onPrimary = ColorVelrefen.BasicOnBgOnAccent,
            onSecondary = ColorVelrefen.BasicOnBgOnAccent,
            onBackground = ColorVelrefen.BasicOnBgPrimary,
            onSurface = ColorVelrefen.BasicOnBgPrimary,
        ),
        typography = velrefenTypography,
        shapes = velrefenShapes,
        content = content
    )
}
