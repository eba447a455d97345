/*
 * Composes the camera's error state: a full-width centered column with a white message above a
 * small retry button. The button only passes taps on to onReconnectClick, and the caller starts
 * the reconnect.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.textfields.BaseText
import ru.velrefen.modern.ui.theme.velrefenTypography

/** The camera's video could not be loaded: a message and a button that connects again. */
@Composable
fun CameraFragmentError(onReconnectClick: () -> Unit) {
    // 24 dp of padding on every side and 16 dp between message and button; full width makes the
    // centering relative to the whole area.
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centered text keeps a message that wraps lined up with the button below it.
        BaseText(
            text = stringResource(R.string.smart_house_camera_error),
            color = Color.White,
            style = velrefenTypography.body1.copy(textAlign = TextAlign.Center),
        )
        // onReconnectClick is passed straight through, so it runs on every tap.
        ButtonBase(
            text = stringResource(R.string.button_repeat),
            buttonHeight = ButtonHeight.SMALL,
            onClick = onReconnectClick,
        )
    }
}
