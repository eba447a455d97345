/*
 * Renders the receipt delivery settings screen from a fragment state: error and loading both show
 * placeholder lines, and the loaded state offers a choice between receipts by mail and by email.
 * The loaded view keeps a local copy of the email text and sends every edit, radio choice and save
 * tap to the caller through onEvent. It also hides the save button while the email field has
 * focus. Radio and keyboard handlers are built by receiptsByMailHandler, receiptsEmailRadioHandler
 * and emailKeyboardActionHandler and remembered so that recompositions reuse them.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.components.textfields.RadioButtonTextField
import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreenEvent
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.UiText

@Composable
fun ReceiptReceiptsSettingsFragment(
    modifier: Modifier = Modifier,
    state: ReceiptReceiptsSettingsFragmentState,
    saveButtonState: ButtonState,
    onEvent: (ReceiptReceiptsSettingsScreenEvent) -> Unit
) {
    // Error falls back to the same placeholder as Loading, so no error text is shown here, and any
    // other state subclass renders nothing.
    when (state) {
        is ReceiptReceiptsSettingsFragmentState.Error -> ReceiptReceiptsSettingsFragmentLoading(modifier)
        is ReceiptReceiptsSettingsFragmentState.Loading -> ReceiptReceiptsSettingsFragmentLoading(modifier)
        is ReceiptReceiptsSettingsFragmentState.Loaded -> {
            ReceiptReceiptsSettingsFragmentLoaded(
                modifier,
                saveButtonState,
                state.receiveReceiptByMail,
                state.isError,
                state.receiptsEmail,
                onEvent
            )
        }
        else -> {}
    }
}

@Composable
private fun ReceiptReceiptsSettingsFragmentLoaded(
    modifier: Modifier = Modifier,
    saveButtonState: ButtonState,
    receiveReceiptByMail: Boolean,
    isError: Boolean,
    receiptsEmail: String,
    onEvent: (ReceiptReceiptsSettingsScreenEvent) -> Unit
) {
    // Keyed on receiptsEmail: when the state delivers a different email, the local copy resets to
    // it, while typed edits survive recompositions that bring the same value.
    val mReceiptsEmail = remember(receiptsEmail) { mutableStateOf(receiptsEmail) }
    // Starts true, and onFocusChanged sets it to the inverse of the field's focus, so the save
    // button disappears while the email field is focused and returns when focus leaves.
    val isButtonShown: MutableState<Boolean> = remember { mutableStateOf(true) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            item {
                val text = stringResource(id = R.string.summary_screen_receipts_by_mail)
                // Remembered per onEvent, so the handler instance changes only when the caller
                // passes a new callback.
                val receiptsByMailHandler = remember(onEvent) { receiptsByMailHandler(onEvent) }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both radio rows read the single receiveReceiptByMail flag, one as is and one
                    // negated, so exactly one is selected at any time.
                    RadioButtonTextField(
                        null,
                        text,
                        receiveReceiptByMail,
                        receiptsByMailHandler
                    )
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The handler is keyed on the mReceiptsEmail state holder itself, so it
                        // can read whatever text is current when the radio is tapped.
                        RadioButtonTextField(
                            null,
                            stringResource(id = R.string.summary_screen_receipts_by_email1),
                            !receiveReceiptByMail,
                            remember(onEvent, mReceiptsEmail) { receiptsEmailRadioHandler(onEvent, mReceiptsEmail) }
                        )
                        // The email field exists only while the email option is selected; its text
                        // lives in mReceiptsEmail outside this branch, so switching back and forth
                        // keeps the typed value.
                        if (!receiveReceiptByMail) {
                            LabelTextField(
                                modifier = Modifier
                                    .focusRequester(focusRequester)
                                    .focusable(true),
                                value = mReceiptsEmail.value,
                                label = stringResource(id = R.string.edit_email_hint),
                                errorText = stringResource(id = R.string.required_field_error),
                                isError = isError,
                                keyboardActions = KeyboardActions(
                                    emailKeyboardActionHandler(keyboardController, focusManager)
                                ),
                                onFocusChanged = { isButtonShown.value = !it },
                                onValueChange = remember(
                                    mReceiptsEmail,
                                    onEvent,
                                    isError
                                ) {
                                    { newValue: String ->
                                        mReceiptsEmail.value = newValue
                                        // The local state is written first so the event carries
                                        // the same string the field now shows.
                                        onEvent(ReceiptReceiptsSettingsScreenEvent.OnInputNewEmailValue(mReceiptsEmail.value))
                                        // isError is a remember key, so the lambda is rebuilt when
                                        // the flag changes; with it set, each keystroke also asks
                                        // the caller to clear the error state.
                                        if (isError) onEvent(ReceiptReceiptsSettingsScreenEvent.RemoveErrorState)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
    // This Box is a sibling of the list Box, not a child, so where the button lands relative to
    // the list depends on the caller's parent layout.
    if (isButtonShown.value) Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Only a Loaded button state gets its text replaced; every other ButtonState is passed
        // through unchanged.
        ButtonBase(
            // the view model's state carries no word: the button says "Save"
            state = (saveButtonState as? ButtonState.Loaded)?.copy(text = UiText.StringResource(R.string.save)) ?: saveButtonState,
            onClick = { onEvent(ReceiptReceiptsSettingsScreenEvent.OnSaveButtonClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp)
        )
    }
}

@Composable
private fun ReceiptReceiptsSettingsFragmentLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Two 48 dp placeholder lines, spaced 24 dp apart by the Column.
        repeat(2) { TextLineLoading(modifier = Modifier.fillMaxWidth(), height = 48.dp) }
    }
}
