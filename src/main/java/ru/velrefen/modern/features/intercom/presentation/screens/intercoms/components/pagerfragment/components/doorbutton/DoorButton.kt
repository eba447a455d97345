/*
 * Renders the intercom door-open button in one of three looks, chosen by a DoorButtonState.
 * DoorButton dispatches on the state to a private composable. The closed and opened variants
 * forward the caller's onClick, while the opening variant drops it. All three draw through
 * ButtonBase at small height with the primary type, and differ in text resource, start icon and
 * colours taken from VelrefenSdkConfigManager.ColorPalette. Three previews show each variant on
 * the accent background.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.doorbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.buttons.ButtonType
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * The caller owns the state and changes it; this composable only reflects it. A tap in Closed or
 * Opened just calls onClick, and the look changes only when the caller passes a new state.
 */
@Composable
fun DoorButton(
    modifier: Modifier = Modifier,
    state: DoorButtonState,
    onClick: () -> Unit
) {
    // Only Closed and Opened receive onClick, so the callback cannot fire while the state is
    // Opening.
    when (state) {
        is DoorButtonState.Closed -> DoorButtonClosed(modifier, onClick)
        is DoorButtonState.Opened -> DoorButtonOpened(modifier, onClick)
        is DoorButtonState.Opening -> DoorButtonOpening(modifier)
    }
}

@Composable
private fun DoorButtonClosed(modifier: Modifier, onClick: () -> Unit) {
    // Closed passes no colours or icon, so it keeps ButtonBase's default primary look.
    ButtonBase(
        modifier = modifier,
        text = stringResource(id = R.string.smart_house_intercom_open_door_button_closed),
        buttonHeight = ButtonHeight.SMALL,
        buttonType = ButtonType.PRIMARY,
        onClick = onClick
    )
}

@Composable
private fun DoorButtonOpened(modifier: Modifier, onClick: () -> Unit) {
    // Opened stays clickable, so a further tap calls onClick again. The success tint and success
    // primary are passed as container and content colours, and textColor and loadingIndicatorColor
    // repeat the success primary so text and indicator match the content.
    ButtonBase(
        modifier = modifier,
        text = stringResource(id = R.string.smart_house_intercom_open_door_button_opened),
        buttonHeight = ButtonHeight.SMALL,
        startIcon = {
            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(ru.velrefen.R.drawable.done),
                contentDescription = null
            )
        },
        buttonType = ButtonType.PRIMARY,
        colors = ButtonDefaults.buttonColors(
            containerColor = VelrefenSdkConfigManager.ColorPalette.statusTintSuccess,
            contentColor = VelrefenSdkConfigManager.ColorPalette.statusPrimarySuccess,
            disabledContainerColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryBgDisabled,
            disabledContentColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryOnBgActive,
        ),
        textColor = VelrefenSdkConfigManager.ColorPalette.statusPrimarySuccess,
        loadingIndicatorColor = VelrefenSdkConfigManager.ColorPalette.statusPrimarySuccess,
        onClick = onClick
    )
}

/**
 * Shows the in-progress state, disabled in the hold colours. It takes no onClick, so taps while
 * the door is opening do nothing and a second open request cannot start from this button.
 */
@Composable
private fun DoorButtonOpening(modifier: Modifier) {
    // enabled is false, so the hold tint is passed as the disabled container colour rather than
    // the enabled one. The empty onClick only fills ButtonBase's parameter.
    ButtonBase(
        modifier = modifier,
        text = stringResource(id = R.string.smart_house_intercom_open_door_button_opening),
        buttonHeight = ButtonHeight.SMALL,
        startIcon = {
            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(ru.velrefen.R.drawable.open),
                contentDescription = null
            )
        },
        isLoading = false,
        enabled = false,
        buttonType = ButtonType.PRIMARY,
        colors = ButtonDefaults.buttonColors(
            disabledContainerColor = VelrefenSdkConfigManager.ColorPalette.statusTintHold,
            disabledContentColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryOnBgActive
        ),
        loadingIndicatorColor = VelrefenSdkConfigManager.ColorPalette.statusPrimaryHold,
        onClick = {}
    )
}

/**
 * Each preview wraps one private variant in VelrefenTheme and an accent-coloured Box, with an
 * empty click lambda, so the button shows against a background.
 */
@Preview
@Composable
private fun DoorButtonClosedPreview() {
    VelrefenTheme {
        Box(modifier = Modifier.background(VelrefenSdkConfigManager.ColorPalette.basicBgAccent)) {
            DoorButtonClosed(Modifier, {})
        }
    }
}

@Preview
@Composable
private fun DoorButtonOpenedPreview() {
    VelrefenTheme {
        Box(modifier = Modifier.background(VelrefenSdkConfigManager.ColorPalette.basicBgAccent)) {
            DoorButtonOpened(Modifier, {})
        }
    }
}

@Preview
@Composable
private fun DoorButtonOpeningPreview() {
    VelrefenTheme {
        Box(modifier = Modifier.background(VelrefenSdkConfigManager.ColorPalette.basicBgAccent)) {
            DoorButtonOpening(Modifier)
        }
    }
}
