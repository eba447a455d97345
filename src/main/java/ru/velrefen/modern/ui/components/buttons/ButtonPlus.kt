/*
 * Draws a flat 48 dp square button with a plus icon. Its colours come from the palette in
 * VelrefenSdkConfigManager. Each click clears focus through the given FocusManager first and only
 * then calls onClick. The FocusManager defaults to the one from the composition and can be passed
 * in instead. When enabled is false, the button is disabled and the icon switches to the palette's
 * disabled tint.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun ButtonPlus(
    modifier: Modifier = Modifier,
    backgroundColor: Color = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
    enabled: Boolean = true,
    focusManager: FocusManager = LocalFocusManager.current,
    onClick: () -> Unit
) {
    // A default elevation of zero keeps the button flat with no shadow.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp
    )
    Button(
        onClick = {
                  focusManager.clearFocus()
            onClick()
                  },
        modifier = modifier.size(48.dp),
        enabled = enabled,
        elevation = elevation,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
        ),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_plus),
            contentDescription = "plus_button",
            tint = if (enabled) VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary else VelrefenSdkConfigManager.ColorPalette.basicOnBgDisabled,
            modifier = Modifier.requiredSizeIn(minHeight = 27.dp, minWidth = 27.dp)
        )
    }
}

@Preview
@Composable
private fun PlusButtonPreview() {
    VelrefenTheme {
    }
}
