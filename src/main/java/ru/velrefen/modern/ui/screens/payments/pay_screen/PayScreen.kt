/*
 * Draws the payment screen from a single PayScreenState and reports every user action upward as a
 * PayScreenEvent through one onEvent callback, holding no state of its own. The scaffold frames
 * the error dialog, a back-button top bar and a bottom-centred block with the pay button and offer
 * text. The body is a scrolling list of fragment sections followed by a yes/no dialog. Optional
 * sections drop out of the list when their state is Gone. A preview renders the screen with
 * default state inside the app theme.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.data.LocalRepository
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.screens.base.ScaffoldBase
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.PayScreenButton
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.insurance_info_fragment.InsuranceInfoFragment
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.insurance_info_fragment.InsuranceInfoFragmentState
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_basis_fragment.PaymentBasisFragment
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_basis_fragment.PaymentBasisFragmentState
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_info_fragment.PaymentInfoFragment
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_offer.PaymentOfferText
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.total_fragment.TotalFragment
import ru.velrefen.modern.ui.theme.VelrefenTheme

@Composable
fun PayScreen(
    state: PayScreenState,
    currencySymbol: String,
    onEvent: (PayScreenEvent) -> Unit,
) {
    // The error dialog state is read once and handed to the scaffold rather than rendered here.
    val errorDialogState = state.errorDialogState

    ScaffoldBase(
        errorDialogState = errorDialogState,
        // Closing the error dialog also leaves the screen
        onHideErrorDialog = {
            onEvent(PayScreenEvent.OnHideErrorDialog)
            onEvent(PayScreenEvent.OnBackPressed)
        },
        topBar = {
            AppTopBar(
                title = stringResource(R.string.payment_screen_payment),
                isTitleCentered = false,
                type = AppTopBarType.REGULAR_BAR,
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = { onEvent(PayScreenEvent.OnBackPressed) }
            )
        },
        floatingActionButton = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Clicking only emits OnPayClicked, so the payment itself is left to whoever
                // handles the events; the currency symbol is passed so the button label can show
                // it.
                PayScreenButton(
                    modifier = Modifier.fillMaxWidth(),
                    state = state.buttonState,
                    currencySymbol = currencySymbol,
                    onClick = { onEvent(PayScreenEvent.OnPayClicked) }
                )
                // The offer text receives the whole onEvent callback, so it can emit any
                // PayScreenEvent, not a single fixed one.
                PaymentOfferText(
                    state = state.paymentOfferState,
                    onEvent = onEvent
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center
    ) {
        // spacedBy(24.dp) adds gaps only between items, while contentPadding adds 24.dp before the
        // first item and after the last one.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(vertical = 24.dp, horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // The total section is always present and always first.
            item {
                TotalFragment(
                    state = state.totalFragmentState,
                    currencySymbol = currencySymbol,
                    onEvent = onEvent
                )
            }
            // Comparing against Gone leaves the item out of the list entirely, so a hidden section
            // adds no empty slot and no extra 24.dp gap.
            if (state.insuranceInfoFragmentState != InsuranceInfoFragmentState.Gone) {
                item {
                    InsuranceInfoFragment(
                        state = state.insuranceInfoFragmentState,
                        currencySymbol = currencySymbol,
                        onEvent = onEvent
                    )
                }
            }
            // Same rule as the insurance section; this section gets no callback, so it cannot
            // raise events.
            if (state.paymentBasisFragmentState != PaymentBasisFragmentState.Gone) {
                item {
                    PaymentBasisFragment(state = state.paymentBasisFragmentState)
                }
            }
            item {
                // Unlike the other sections, this one reads the currency code from LocalRepository
                // during composition, not from the screen state or the currencySymbol argument.
                PaymentInfoFragment(
                    state = state.paymentInfoFragmentState,
                    currencyCode = LocalRepository.currencyCode
                )
            }
        }
        // The dialog is placed in the scaffold content after the list and receives
        // state.dialogState as is; dismissing it sends OnHideAutoPaymentSuccessDialog.
        YesNoDialog(
            state.dialogState,
            onDismiss = { onEvent(PayScreenEvent.OnHideAutoPaymentSuccessDialog) }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PayScreenPreview() {
    // The theme wrapper lets themed components resolve; the default state and a no-op handler are
    // enough to render the layout.
    VelrefenTheme {
        PayScreen(
            state = PayScreenState(),
            currencySymbol = " ₽",
            onEvent = {}
        )
    }
}
