/*
 * Renders the incoming intercom call screen from a read-only state object and reports every user
 * action upward through a single onEvent callback. IncomingCallScreen emits the camera fragment,
 * the name header and the button row as siblings with no container of its own, so how they stack
 * depends on the caller's layout. The header and the button row each fill the available size, one
 * pinned to the top center and the other to the bottom. The decline button is fixed, while the
 * second button's type comes from state and is sent back unchanged when clicked.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.components.IncomingCallButton
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.components.IncomingCallButtonType
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.components.IncomingCallCameraFragment
import ru.velrefen.modern.ui.components.textfields.BaseText
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography

@Composable
fun IncomingCallScreen(
    state: IncomingCallScreenState,
    onEvent: (event: IncomingCallScreenEvent) -> Unit
) {
    // Shared horizontal inset for the header and the buttons; the camera fragment does not get it.
    val rowModifier = Modifier.padding(horizontal = 16.dp)

    // A reconnect tap carries no data, so it becomes the plain OnReconnectClick event.
    IncomingCallCameraFragment(
        state = state.intercomCameraFragmentState,
        intercomId = state.intercomId,
        onReconnectClick = {
            onEvent(IncomingCallScreenEvent.OnReconnectClick)
        }
    )

    IntercomNameFragment(
        modifier = rowModifier,
        name = state.intercomName
    )

    // Each button tap is wrapped in OnButtonClick with the tapped button's type, so one event
    // covers both decline and the state-chosen answer action.
    ButtonsRow(
        modifier = rowModifier,
        answerButtonType = state.answerButtonType,
        onButtonClick = {
            onEvent(IncomingCallScreenEvent.OnButtonClick(it))
        }
    )
}

@Composable
private fun IntercomNameFragment(
    modifier: Modifier = Modifier,
    name: String
) {
    // Filling the whole size and aligning to TopCenter keeps the header at the top even when this
    // overlays the full-screen button row.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Companion.TopCenter
    ) {
        Column(
            modifier = Modifier.Companion.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Companion.CenterHorizontally
        ) {
            // The 48dp top padding is the only offset from the top edge, since the Box adds none.
            Row(
                modifier = Modifier.padding(top = 48.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_velrefen_logo),
                    contentDescription = "Velrefen logo",
                    modifier = Modifier.Companion
                        .size(24.dp),
                    tint = ColorVelrefen.basicBgAccent
                )

                BaseText(
                    text = stringResource(R.string.smart_house_intercom_incoming_call_title),
                    color = Color.Companion.White,
                    style = velrefenTypography.body1.copy(
                        fontWeight = FontWeight.Companion.W500
                    )
                )
            }

            // The intercom name is shown as given, with no length limit or fallback for an empty
            // string.
            BaseText(
                text = name,
                color = Color.Companion.White,
                style = velrefenTypography.h3
            )
        }
    }
}

@Composable
private fun ButtonsRow(
    modifier: Modifier = Modifier,
    answerButtonType: IncomingCallButtonType,
    onButtonClick: (type: IncomingCallButtonType) -> Unit
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Companion.BottomCenter
    ) {
        Column(
            modifier = Modifier.Companion.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
            // The weighted spacer takes all free height, pushing the buttons toward the bottom of
            // the column.
            Spacer(modifier = Modifier.Companion.weight(1f))

            Row(
                modifier = Modifier.Companion
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both button slots use weight 1f, so each gets half the row width, and the button
                // is centered within its half.
                Box(
                    modifier = Modifier.Companion
                        .weight(1f),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    IncomingCallButton(
                        type = IncomingCallButtonType.DECLINE,
                        onClick = {
                            onButtonClick(IncomingCallButtonType.DECLINE)
                        }
                    )
                }

                Box(
                    modifier = Modifier.Companion
                        .weight(1f),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    // The type passed to the callback is the same one used to draw the button, so
                    // the event always matches what the user saw.
                    IncomingCallButton(
                        type = answerButtonType,
                        onClick = {
                            onButtonClick(answerButtonType)
                        }
                    )
                }
            }

            // Fixed 47dp gap that keeps the buttons above the bottom edge.
            Spacer(modifier = Modifier.Companion.height(47.dp))
        }
    }
}

/**
 * Studio preview drawn with background and system UI on API level 31.
 */
@Preview(
    showBackground = true,
    showSystemUi = true,
    apiLevel = 31
)
@Composable
private fun IncomingCallScreenPreview() {
    VelrefenTheme {
    }
}
