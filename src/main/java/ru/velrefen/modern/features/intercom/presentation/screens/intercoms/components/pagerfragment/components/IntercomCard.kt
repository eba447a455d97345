/*
 * Renders one intercom as a card stacked vertically: a name row with an edit control, a live
 * camera view, then a row with a call-history button and a door button. IntercomCard takes an
 * IntercomCardState plus an optional WebRtcSessionManager and passes each field down to a private
 * child composable. It keeps no state of its own beyond a remembered interaction source. User taps
 * go straight to the caller's lambdas, so the caller decides what editing, history, opening the
 * door and reconnecting do.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.camerafragment.IntercomRtspCameraFragment
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.camerafragment.IntercomWebRtcCameraFragment
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.doorbutton.DoorButton
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.doorbutton.DoorButtonState
import ru.velrefen.modern.features.intercom.presentation.webrtc.sessions.WebRtcSessionManager
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.buttons.ButtonType
import ru.velrefen.modern.ui.components.cards.BaseCard
import ru.velrefen.modern.ui.components.textfields.BaseText
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Lays out the card from the state on each recomposition. Passing a non-null sessionManager
 * switches the camera area from the RTSP view, which uses state.rtspUrl, to the WebRTC view, which
 * receives onReconnectClick. The RTSP branch ignores onReconnectClick.
 */
@Composable
internal fun IntercomCard(
    modifier: Modifier = Modifier,
    state: IntercomCardState,
    sessionManager: WebRtcSessionManager? = null,
    onEditButtonClick: () -> Unit,
    onCallHistoryClick: () -> Unit,
    onOpenDoorClick: () -> Unit,
    onReconnectClick: () -> Unit,
) {
    BaseCard(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The 12.dp spacing goes between the name row, the camera area and the button row. The
        // 16.dp padding insets all three from the card edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            IntercomNameFragment(
                address = state.intercomName,
                onEditButtonClick = onEditButtonClick,
            )
            // WebRTC stream when a session manager is available, RTSP otherwise
            if (sessionManager != null) {
                // The 1f weight gives the camera whatever height the Column has left after the
                // name and button rows are measured. The RTSP branch below uses the same weight,
                // so both stream types fill the same space.
                IntercomWebRtcCameraFragment(
                    modifier = Modifier.weight(1f),
                    sessionManager = sessionManager,
                    onReconnectClick = onReconnectClick,
                )
            } else {
                IntercomRtspCameraFragment(
                    modifier = Modifier.weight(1f),
                    address = state.rtspUrl,
                )
            }
            ButtonsFragment(
                hasCallsHistory = state.hasCallsHistory,
                openDoorButtonState = state.openDoorButtonState,
                onCallHistoryClick = onCallHistoryClick,
                onOpenDoorClick = onOpenDoorClick,
            )
        }
    }
}

/**
 * The parameter named address receives state.intercomName from IntercomCard.
 */
@Composable
private fun IntercomNameFragment(
    address: String,
    onEditButtonClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight makes the text take the width left over after the 48.dp edit button. The
            // end padding keeps the text from touching that button.
            Address(modifier = Modifier.weight(1f).padding(end = 8.dp), address = address)
            EditButton(onEditButtonClick = onEditButtonClick)
        }
    }
}

@Composable
private fun Address(modifier: Modifier = Modifier, address: String) {
    // Long names are cut to a single line ending in an ellipsis rather than wrapping, so the name
    // row keeps a fixed height.
    BaseText(
        text = address,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        softWrap = true,
        maxLines = 1,
        style = velrefenTypography.body1.copy(fontWeight = FontWeight.W600),
    )
}

@Composable
private fun EditButton(onEditButtonClick: () -> Unit) {
    // The source is remembered so the same instance is reused across recompositions of this
    // button.
    val interactionSource = remember { MutableInteractionSource() }
    // The 48.dp box gives a larger touch area than the icon alone. The null indication means a tap
    // shows no visual press feedback.
    Box(
        modifier = Modifier.size(48.dp).clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onEditButtonClick,
        ),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_smart_house_edit_address),
            contentDescription = "Edit button",
        )
    }
}

/**
 * Both buttons get weight 1f, so they split the row width equally. SpaceEvenly therefore has no
 * leftover space to distribute.
 */
@Composable
private fun ButtonsFragment(
    hasCallsHistory: Boolean,
    openDoorButtonState: DoorButtonState,
    onCallHistoryClick: () -> Unit,
    onOpenDoorClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When hasCallsHistory is false, this button is rendered disabled.
        CallsHistoryButton(
            modifier = Modifier.weight(1f),
            enabled = hasCallsHistory,
            onClick = onCallHistoryClick,
        )
        DoorButton(
            modifier = Modifier.weight(1f),
            state = openDoorButtonState,
            onClick = onOpenDoorClick,
        )
    }
}

/**
 * The text colour is picked from enabled alongside the enabled flag itself, so a disabled button
 * also shows the disabled tertiary text colour from the SDK palette.
 */
@Composable
private fun CallsHistoryButton(modifier: Modifier = Modifier, enabled: Boolean, onClick: () -> Unit) {
    ButtonBase(
        text = stringResource(R.string.smart_house_intercom_call_history_button),
        modifier = modifier,
        enabled = enabled,
        buttonType = ButtonType.TERTIARY,
        buttonHeight = ButtonHeight.SMALL,
        textColor = if (enabled) {
            VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgActive
        } else {
            VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgDisabled
        },
        onClick = onClick,
    )
}
