/*
 * Draws buttons in the primary style. The text overload forwards straight to ButtonBase with
 * ButtonType.PRIMARY. Both ButtonState overloads pick what to draw from the state: Loaded becomes
 * a clickable button, Gone draws nothing and Loading draws ButtonBaseLoading at the same height. A
 * preview stacks sample labels of growing length inside VelrefenTheme.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.modern.ui.theme.VelrefenTheme

/**
 * Only fixes the type to PRIMARY; height, enabled and onClick pass through unchanged, with height
 * renamed to buttonHeight.
 */
@Composable
fun ButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    height: Dp = ButtonHeight.LARGE,
    onClick: () -> Unit
) {
    ButtonBase(
        modifier = modifier,
        text = text,
        buttonHeight = height,
        enabled = enabled,
        buttonType = ButtonType.PRIMARY,
        onClick = onClick
    )

}

@Composable
fun ButtonPrimary(
    modifier: Modifier = Modifier,
    state: ButtonState,
    buttonHeight: Dp = ButtonHeight.LARGE,
    onClick: () -> Unit
) {
    // Loaded draws the text overload, Gone emits nothing so it takes no space, and Loading swaps
    // in a placeholder of the same height.
    when (state) {
        is ButtonState.Loaded -> {
            // The text is resolved with the current Context, and a null text gives an empty label.
            // Any iconResId in the state is not passed on here, so Loaded buttons from this
            // overload never show an icon.
            ButtonPrimary(
                modifier = modifier,
                text = state.text?.asString(LocalContext.current) ?: "",
                height = buttonHeight,
                enabled = state.enabled,
                onClick = onClick
            )
        }

        is ButtonState.Gone -> {}

        is ButtonState.Loading -> {
            // The loading placeholder gets only modifier and height, so onClick is never wired
            // while loading.
            ButtonBaseLoading(
                modifier = modifier,
                buttonHeight = buttonHeight
            )
        }
    }

}

/**
 * This state-based overload also fixes the type to PRIMARY, and unlike ButtonPrimary(state) it
 * forwards the optional start icon.
 */
@Composable
fun ButtonBase(
    modifier: Modifier = Modifier,
    state: ButtonState,
    buttonHeight: Dp = ButtonHeight.LARGE,
    onClick: () -> Unit
) {
    when (state) {
        is ButtonState.Loaded -> {
            ButtonBase(
                modifier = modifier,
                text = state.text?.asString(LocalContext.current) ?: "",
                buttonHeight = buttonHeight,
                startIcon = state.iconResId?.let { iconResId ->
                    // TODO: create constants
                    val contentDescription = "Button start icon"
                    // The explicit RowScope receiver type lets this lambda fit the startIcon slot.
                    // When iconResId is null, the elvis below supplies an empty slot.
                    val startIcon: @Composable RowScope.() -> Unit = {
                        Icon(
                            painterResource(iconResId),
                            contentDescription = contentDescription
                        )
                    }
                    // Returned as the result of let, so a non-null iconResId yields this Icon
                    // lambda.
                    startIcon
                } ?: {},
                enabled = state.enabled,
                buttonType = ButtonType.PRIMARY,
                onClick = onClick
            )
        }

        is ButtonState.Gone -> {}

        is ButtonState.Loading -> {
            ButtonBaseLoading(
                modifier = modifier,
                buttonHeight = buttonHeight
            )
        }
    }

}

/**
 * Uses the default LARGE height for every button, so only the label length differs between rows,
 * with 8.dp gaps.
 */
@Composable
private fun PrimaryButtonPreview() {
    VelrefenTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            ButtonPrimary(
                text = "Text",
                onClick = { }
            )
            ButtonPrimary(
                text = "Longer text",
                onClick = { }
            )
            ButtonPrimary(
                text = "Evenlonger text",
                onClick = { }
            )
            // The runs of spaces are kept as they are, which checks how the label handles wide,
            // broken-up text.
            ButtonPrimary(
                text = "Ev   a l on g e r text",
                onClick = { }
            )
        }
    }
}

@Composable
private fun PrimaryButtonPlusPreview() {
    VelrefenTheme {
        Row {

        }
    }
}
