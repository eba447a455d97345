/*
 * Renders the SDK's buttons in Jetpack Compose. The state-driven entry point turns a ButtonState
 * into a full button, a same-height loading placeholder, or nothing. The full button picks one of
 * four Material 3 bodies by ButtonType. Colors are read from VelrefenSdkConfigManager.ColorPalette
 * each time a button composes, while shape and typography come from velrefenShapes and
 * velrefenTypography. The previews wrap the composables in VelrefenTheme.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.components.loading.CardLoading
import ru.velrefen.modern.ui.components.textfields.BaseText
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * These tags are set only in the PRIMARY branch, one on the button and one on its label, so UI
 * tests can find a primary button and read its text; other button types carry no tag.
 */
internal const val BUTTON_PRIMARY_TEST_TAG = "buttonPrimaryTestTag"
internal const val BUTTON_PRIMARY_TEXT_TEST_TAG = "buttonPrimaryTextTestTag"

/**
 * onClick reaches a real button only in the Loaded case; a Loading or Gone state drops it, so
 * nothing can be clicked until the state becomes Loaded.
 */
@Composable
internal fun ButtonBase(
    modifier: Modifier = Modifier,
    state: ButtonState,
    buttonType: ButtonType = ButtonType.PRIMARY,
    buttonHeight: Dp = ButtonHeight.LARGE,
    onClick: () -> Unit
) {
    // Gone and any other ButtonState not listed here emit nothing, so the button takes no layout
    // space at all.
    when (state) {
        is ButtonState.Loaded -> {
            // A null text becomes an empty string through orEmpty, so a Loaded state without text
            // still draws a clickable button with a blank label. colors, startIcon and isLoading
            // keep their defaults here, so this path never shows the inline spinner.
            ButtonBase(
                modifier = modifier,
                text = state.text?.asString(LocalContext.current).orEmpty(),
                onClick = onClick,
                enabled = state.enabled,
                buttonType = buttonType,
                buttonHeight = buttonHeight
            )
        }

        is ButtonState.Gone -> {}
        is ButtonState.Loading -> {
            // Loading swaps the whole button for a placeholder block of the same height, so the
            // layout does not jump when the state later changes to Loaded.
            ButtonBaseLoading(modifier, buttonHeight)
        }

        else -> {}
    }
}

/**
 * Only PRIMARY uses colors and textColor, only PRIMARY and SECONDARY draw startIcon, and only
 * PRIMARY carries the test tags and shows the loading indicator (in place of startIcon). The other types take their colors from the palette directly.
 */
@Composable
internal fun ButtonBase(
    modifier: Modifier = Modifier,
    text: String,
    buttonHeight: Dp = ButtonHeight.LARGE,
    startIcon: @Composable RowScope.() -> Unit = {},
    enabled: Boolean = true,
    buttonType: ButtonType = ButtonType.PRIMARY,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryBgActive,
        contentColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryOnBgActive,
        disabledContainerColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryBgDisabled,
        disabledContentColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryOnBgActive
    ),
    textColor: Color = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryOnBgActive,
    isLoading: Boolean = false,
    loadingIndicatorColor: Color = textColor,
    onClick: () -> Unit
) {
    when (buttonType) {
        ButtonType.PRIMARY -> {
            // Elevation is set to 0.dp for a flat look, and the height is applied to the caller's
            // modifier chain, so every button type honours buttonHeight in the same way.
            Button(
                onClick = onClick,
                modifier = modifier
                    .height(buttonHeight)
                    .testTag(BUTTON_PRIMARY_TEST_TAG),
                shape = velrefenShapes.small,
                enabled = enabled,
                colors = colors,
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = 0.dp
                ),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The 20.dp spinner only takes startIcon's place; the label still shows beside
                    // it, and isLoading does not change enabled, so clicks still reach onClick
                    // while loading. loadingIndicatorColor defaults to textColor, which keeps the
                    // spinner and label the same color.
                    if (isLoading) CircularProgressIndicator(modifier = Modifier.size(20.dp), color = loadingIndicatorColor, strokeWidth = 2.dp)
                    else startIcon()
                    // The label is colored with textColor and not with the content color in
                    // colors, so a disabled primary button keeps this same label color.
                    BaseText(
                        text = text,
                        textAlign = TextAlign.Center,
                        color = textColor,
                        modifier = Modifier.testTag(BUTTON_PRIMARY_TEXT_TEST_TAG)
                    )
                }
            }
        }

        ButtonType.SECONDARY -> {
            // The border follows enabled: for example, enabled = false gives a
            // buttonPrimaryBgDisabled outline that matches the disabled content color set below,
            // and otherwise the outline uses the primary background color.
            val activeColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryBgActive
            val borderColor =
                if (!enabled) VelrefenSdkConfigManager.ColorPalette.buttonPrimaryBgDisabled else activeColor
            OutlinedButton(
                onClick = onClick,
                modifier = modifier
                    .height(buttonHeight)
                    .indication(
                        remember { MutableInteractionSource() },
                        null
                    ),
                enabled = enabled,
                shape = velrefenShapes.small,
                border = BorderStroke(1.dp, color = borderColor),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryBgActive,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryBgDisabled
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)
            ) {
                // Unlike PRIMARY, there is no spinner here. The Text has no explicit color, so it
                // takes the content color that OutlinedButton provides from the colors above.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    startIcon()
                    Text(
                        text = text,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // TERTIARY draws only the label, so startIcon is ignored. It keeps the default text-button
        // shape and clips the label to a single line.
        ButtonType.TERTIARY -> {
            TextButton(
                onClick = onClick,
                modifier = modifier.height(buttonHeight),
                colors = ButtonDefaults.textButtonColors(
                    contentColor = VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgActive,
                    disabledContentColor = VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgDisabled
                ),
                enabled = enabled,
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = 0.dp
                ),
            ) {
                // The color is chosen again from enabled, with the same two palette entries as
                // textButtonColors, and the button typography is applied only in this branch.
                Text(
                    text = text,
                    color = if (enabled)
                        VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgActive
                    else
                        VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgDisabled,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = velrefenTypography.button
                )
            }
        }
        // JUMP puts accent content on the substrate background. When disabled, the container
        // switches to buttonPrimaryBgDisabled, but the label below keeps basicBgAccent because its
        // color is fixed.
        ButtonType.JUMP -> {
            Button(
                onClick = onClick,
                modifier = modifier.height(buttonHeight),
                shape = velrefenShapes.small,
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(
                    containerColor = VelrefenSdkConfigManager.ColorPalette.basicBgColorSubstrate,
                    contentColor = VelrefenSdkConfigManager.ColorPalette.basicBgAccent,
                    disabledContainerColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryBgDisabled,
                    disabledContentColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryOnBgActive
                ),
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = 0.dp
                )
            ) {
                Text(
                    text = text,
                    textAlign = TextAlign.Center,
                    color = VelrefenSdkConfigManager.ColorPalette.basicBgAccent
                )
            }
        }
    }
}

/**
 * This is the placeholder used for ButtonState.Loading. It adds only the height to the caller's
 * modifier, so the caller's width settings carry over to the placeholder.
 */
@Composable
internal fun ButtonBaseLoading(modifier: Modifier = Modifier, buttonHeight: Dp) {
    CardLoading(modifier = modifier.height(buttonHeight))
}

/**
 * The preview shows the PRIMARY defaults, with palette colors and no icon, spinner or test data.
 */
@Preview
@Composable
private fun BaseButtonPreview() {
    VelrefenTheme {
        ButtonBase(
            text = "Preview",
            buttonHeight = ButtonHeight.LARGE,
            onClick = {},
            enabled = true,
            buttonType = ButtonType.PRIMARY
        )
    }
}

/**
 * The preview draws an enabled TERTIARY button on a background, so the accent label color can be
 * checked against it.
 */
@Preview(showBackground = true)
@Composable
private fun ButtonTertiaryPreview() {
    VelrefenTheme {
        ButtonBase(
            text = "Preview",
            buttonHeight = ButtonHeight.LARGE,
            onClick = {},
            enabled = true,
            buttonType = ButtonType.TERTIARY
        )
    }
}

/**
 * The disabled TERTIARY case exercises the buttonTertiaryOnBgDisabled label color that the Text
 * picks when enabled is false.
 */
@Preview(showBackground = true)
@Composable
private fun ButtonTertiaryDisabledPreview() {
    VelrefenTheme {
        ButtonBase(
            text = "Preview",
            buttonHeight = ButtonHeight.LARGE,
            onClick = {},
            enabled = false,
            buttonType = ButtonType.TERTIARY
        )
    }
}
