/*
 * A Compose screen where the user types an item name and continues. Title, placeholder, error flag
 * and error dialog come from the state. Every user action goes up through onEvent as a
 * QrEnterItemNameScreenEvent. The typed text is kept locally and also reported on each change.
 * Continue sends no text, so the handler must rely on the names received before it.
 */
package ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.textfields.CustomTextField
import ru.velrefen.modern.ui.screens.base.ScaffoldBase
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.utils.UiText

@Composable
fun QrPaymentEnterServiceScreen(
    state: QrEnterItemNameScreenState,
    onEvent: (QrEnterItemNameScreenEvent) -> Unit
) {

    // Read once here so the title and placeholder UiText values can be turned into strings inside
    // the slot lambdas.
    val context = LocalContext.current

    ScaffoldBase(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = state.screenTitle.asString(context),
                type = AppTopBarType.REGULAR_BAR,
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = { onEvent(QrEnterItemNameScreenEvent.OnBackPressed) }
            )
        },
        errorDialogState = state.errorDialogState,
        onHideErrorDialog = { onEvent(QrEnterItemNameScreenEvent.OnHideErrorDialog) }
    ) {
        // SpaceBetween keeps the text field at the top and pushes the Continue button to the
        // bottom of the padded area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {

            // Local remembered text starts empty whatever the state holds, and it survives
            // recomposition only while this Column stays in the composition.
            var serviceName by remember { mutableStateOf("") }
            // Each keystroke updates the local value before reporting it, so the field shows the
            // input without waiting for a new state.
            CustomTextField(
                value = serviceName,
                placeholder = state.itemNameLabel.asString(context),
                isError = state.isItemNameWrong,
                onValueChange = {
                    serviceName = it
                    onEvent(QrEnterItemNameScreenEvent.OnItemNameChanged(it))
                }
            )

            // The button is always built as Loaded with a fixed label, and its click carries no
            // item name.
            ButtonBase(
                modifier = Modifier.fillMaxWidth(),
                state = ButtonState.Loaded(
                    text = UiText.StringResource(R.string.button_continue)
                ),
                onClick = {
                    onEvent(QrEnterItemNameScreenEvent.OnContinueButtonClicked)
                }
            )
        }
    }
}

@Preview
@Composable
private fun QrPaymentEnterServiceScreenPreview() {
    // The preview uses a default state and ignores every event.
    VelrefenTheme {
        QrPaymentEnterServiceScreen(
            QrEnterItemNameScreenState(),
            onEvent = {}
        )
    }
}
