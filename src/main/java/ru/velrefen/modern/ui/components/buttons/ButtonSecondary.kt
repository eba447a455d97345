/*
 * Renders the secondary-style button by delegating to ButtonBase with ButtonType.SECONDARY, in two
 * overloads: one that always draws the button, and one that chooses what to draw from a
 * ButtonState. Both default to ButtonHeight.LARGE and an empty start icon.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.modern.ui.theme.VelrefenTheme

/**
 * This overload always draws the button. Its height parameter is named height, not buttonHeight as
 * in the state overload, so named-argument calls differ between the two.
 */
@Composable
fun ButtonSecondary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    height: Dp = ButtonHeight.LARGE,
    startIcon: @Composable (RowScope.() -> Unit) = {},
    onClick: () -> Unit
) {
    ButtonBase(
        modifier = modifier,
        text = text,
        buttonHeight = height,
        startIcon = startIcon,
        enabled = enabled,
        buttonType = ButtonType.SECONDARY,
        onClick = onClick
    )
}

@Composable
fun ButtonSecondary(
    modifier: Modifier = Modifier,
    text: String,
    state: ButtonState,
    enabled: Boolean = true,
    buttonHeight: Dp = ButtonHeight.LARGE,
    startIcon: @Composable (RowScope.() -> Unit) = {},
    onClick: () -> Unit
) {
    // Gone draws nothing, so the button takes no layout space. Loading draws a placeholder at the
    // same buttonHeight.
    when (state) {
        is ButtonState.Gone -> Unit
        is ButtonState.Loaded -> {
            ButtonBase(
                modifier = modifier,
                text = text,
                buttonHeight = buttonHeight,
                startIcon = startIcon,
                enabled = enabled,
                buttonType = ButtonType.SECONDARY,
                onClick = onClick
            )
        }
        is ButtonState.Loading -> {
            // Only modifier and buttonHeight reach the placeholder, so text, enabled, startIcon
            // and onClick have no effect while loading.
            ButtonBaseLoading(
                modifier = modifier,
                buttonHeight = buttonHeight
            )
        }
    }
}

@Preview(name = "Secondary Button Preview", showBackground = true)
@Composable
private fun SecondaryButtonPreview() {
    VelrefenTheme {
        ButtonSecondary(text = "Отмена") {}
    }
}
