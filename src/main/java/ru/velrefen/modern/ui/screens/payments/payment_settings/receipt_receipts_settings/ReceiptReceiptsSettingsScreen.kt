/*
 * Draws the receipt settings screen purely from the given state and hands user actions back
 * through onEvent, keeping no state of its own. A Scaffold holds a top bar whose back icon sends
 * OnBackPressed, then the settings fragment, which gets the fragment state, the save-button state
 * and the same onEvent, then the error dialog. Any visible change needs the caller to pass a new
 * state.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialog
import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.components.ReceiptReceiptsSettingsFragment
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme

@Composable
fun ReceiptReceiptsSettingsScreen(
    state: ReceiptReceiptsSettingsScreenState,
    onEvent: (event: ReceiptReceiptsSettingsScreenEvent) -> Unit
) {
    // The Scaffold background is set here so the area around the inset fragment uses the primary
    // background colour.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(id = R.string.summary_settings_receipt_receipts_title),
                type = AppTopBarType.REGULAR_BAR,
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = {
                    onEvent(ReceiptReceiptsSettingsScreenEvent.OnBackPressed)
                }
            )
        },
        backgroundColor = ColorVelrefen.basicBgPrimary
    ) {
        // The scaffold padding is not applied; the content uses fixed insets only
        ReceiptReceiptsSettingsFragment(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 24.dp
            ),
            state = state.receiptsSettingsFragmentState,
            saveButtonState = state.saveButtonState,
            onEvent = onEvent
        )
        // The dialog always receives errorDialogState, including Gone, so whether anything appears
        // is decided inside ErrorDialog.
        ErrorDialog(
            state.errorDialogState,
            {
                // The screen does not hide the dialog itself; it only reports the dismissal, and
                // the handler must replace errorDialogState.
                onEvent(ReceiptReceiptsSettingsScreenEvent.OnHideErrorDialog)
            }
        )
    }
}

@Preview
@Composable
private fun ReceiptReceiptsSettingsScreenPreview() {
    VelrefenTheme {
    }
}
