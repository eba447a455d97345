/*
 * Renders the tertiary-style button by passing its arguments to ButtonBase with
 * ButtonType.TERTIARY, with ButtonHeight.LARGE as the default height. Callers cannot supply a
 * start icon, so ButtonBase's own default for it applies.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import ru.velrefen.modern.ui.theme.VelrefenTheme

@Composable
fun ButtonTertiary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    buttonHeight: Dp = ButtonHeight.LARGE,
    onClick: () -> Unit
) {
    ButtonBase(
        modifier = modifier,
        text = text,
        buttonHeight = buttonHeight,
        enabled = enabled,
        buttonType = ButtonType.TERTIARY,
        onClick = onClick
    )
}

@Preview(name = "Tertiary Button Preview", showBackground = true)
@Composable
private fun TertiaryButtonPreview() {
    // The preview wraps the button in VelrefenTheme so it draws with the app's theme.
    VelrefenTheme {
        ButtonTertiary(text = "Наши сервисы", onClick = { })
    }
}
