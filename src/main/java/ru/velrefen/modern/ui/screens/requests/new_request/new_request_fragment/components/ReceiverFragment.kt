/*
 * Renders the receiver section from ReceiverFragmentState and reports every edit upward.
 * Visibility, the checkbox and the error marks come from the state, while the typed name and phone
 * are kept in this composable's saveable state and reach the parent only through their callbacks.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.textfields.CheckboxTextField
import ru.velrefen.modern.ui.components.textfields.CustomTextField
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.receiver_fragment.ReceiverFragmentState

/**
 * The receiver of the request: a toggle, and once it is on, the contact name and phone. Shown only
 * when the properties allow a contact person.
 */
@Composable
fun ReceiverFragment(
    modifier: Modifier = Modifier,
    fragmentState: ReceiverFragmentState,
    onRecipientNameValueChanged: (String) -> Unit,
    onRecipientPhoneNumberChanged: (String) -> Unit,
    onToggleClicked: (Boolean) -> Unit,
) {
    // Either flag alone is enough to show the section; with both false nothing is remembered or
    // drawn.
    if (!fragmentState.isReceiverAvailable && !fragmentState.isContactPersonActive) return
    // Starts empty and is never read from the state; rememberSaveable keeps it across
    // recomposition and configuration changes.
    var name by rememberSaveable { mutableStateOf("") }
    var phone by rememberSaveable { mutableStateOf("") }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Checked comes from isReceiverShown, not a local flag, so the box flips only after the
        // parent updates the state in answer to onToggleClicked.
        CheckboxTextField(
            title = stringResource(R.string.request_receiver),
            isChecked = fragmentState.isReceiverShown,
            onValueChanged = onToggleClicked,
        )
        // Hiding the fields keeps the typed text, because name and phone are remembered above this
        // branch.
        if (fragmentState.isReceiverShown) {
            CustomTextField(
                value = name,
                label = stringResource(R.string.profile_user_full_name_label),
                isError = fragmentState.isNameError,
                onValueChange = { name = it; onRecipientNameValueChanged(it) },
            )
            CustomTextField(
                value = phone,
                label = stringResource(R.string.house_info_screen_phone_title),
                isError = fragmentState.isPhoneError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                onValueChange = { phone = it; onRecipientPhoneNumberChanged(it) },
            )
        }
    }
}
