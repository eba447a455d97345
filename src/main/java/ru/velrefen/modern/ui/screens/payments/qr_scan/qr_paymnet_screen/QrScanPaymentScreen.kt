/*
 * Renders the QR payment screen as a scaffold (top bar, error dialog, QrDataFragment content) with
 * up to three pickers layered over it. The screen keeps no state of its own. Each user action,
 * such as choosing a service, month or address, closing a picker or dismissing the error, goes out
 * as a QrScanPaymentScreenEvent through onEvent. The caller must then send a new state so the
 * pickers appear or disappear. Pickers are drawn in code order, so the address selector sits above
 * the date picker, which sits above the service selector.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.pickers.MonthYearPicker
import ru.velrefen.modern.ui.components.switchers.BottomItemsSelector
import ru.velrefen.modern.ui.screens.base.BottomItemsSelectorItemState
import ru.velrefen.modern.ui.screens.base.DateSelectorState
import ru.velrefen.modern.ui.screens.base.ScaffoldBase
import ru.velrefen.modern.ui.screens.base.interfaces.BottomItemsSelectorState
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.QrDataFragment

@Composable
fun QrScanPaymentScreen(state: QrScanPaymentScreenState, onEvent: (QrScanPaymentScreenEvent) -> Unit) {
    // The full-size Box lets each picker overlay the whole scaffold instead of being laid out
    // beside it.
    Box(modifier = Modifier.fillMaxSize()) {
        ScaffoldBase(
            topBar = { TopBar(onEvent) },
            errorDialogState = state.errorDialogState,
            onHideErrorDialog = {
                onEvent(QrScanPaymentScreenEvent.OnHideErrorDialog)
            }
        ) { QrDataFragment(state, onEvent) }

        if (state.servicePickerState is BottomItemsSelectorState.Shown) {
            state.servicePickerState.let { stateShown ->
                val selectedService = stateShown.itemsList.firstOrNull { it.isChecked }
                // Only the item texts reach the selector, so the chosen service comes back as its
                // text and the handler has to match it by text; two items with the same text would
                // send identical events.
                BottomItemsSelector(
                    title = stringResource(R.string.qr_receipt_service_bottom_selector_title),
                    items = stateShown.itemsList.map(BottomItemsSelectorItemState::text),
                    currentItem = selectedService?.text,
                    onItemSelect = { selectedText ->
                        onEvent(QrScanPaymentScreenEvent.OnServiceItemSelectorItemClick(selectedText))
                    },
                    onCloseClick = { onEvent(QrScanPaymentScreenEvent.OnHideServiceItemSelectorClick) }
                )
            }
        }

        // Only the Shown check matters here; no starting month or year is taken from state.
        if (state.paymentPeriodPickerState is DateSelectorState.Shown) {
            MonthYearPicker(
                onSuccess = { selectedDate -> onEvent(QrScanPaymentScreenEvent.OnPickMonthYear(selectedDate)) },
                onCanceled = { onEvent(QrScanPaymentScreenEvent.OnHideDatePickerClick) }
            )
        }

        // The address selector works the same way as the service selector, matching the chosen
        // item by its text.
        if (state.addressPickerState is BottomItemsSelectorState.Shown) {
            state.addressPickerState.let { stateShown ->
                val selectedAddress = stateShown.itemsList.firstOrNull { it.isChecked }
                BottomItemsSelector(
                    title = stringResource(R.string.qr_receipt_address_bottom_selector_title),
                    items = stateShown.itemsList.map(BottomItemsSelectorItemState::text),
                    currentItem = selectedAddress?.text,
                    onItemSelect = { selectedText ->
                        onEvent(QrScanPaymentScreenEvent.OnAddressItemSelectorItemClick(selectedText))
                    },
                    onCloseClick = { onEvent(QrScanPaymentScreenEvent.OnHideAddressItemSelectorClick) }
                )
            }
        }
    }
}

/**
 * The top bar has only a back action, which is sent as OnBackPressed.
 */
@Composable
private fun TopBar(onEvent: (QrScanPaymentScreenEvent) -> Unit) {
    AppTopBar(
        title = stringResource(R.string.payment_screen_payment),
        type = AppTopBarType.REGULAR_BAR,
        navigationIcon = R.drawable.ic_back,
        onStartIconClick = { onEvent(QrScanPaymentScreenEvent.OnBackPressed) }
    )
}
