/*
 * Lays out the QR payment form by passing each part of QrScanPaymentScreenState to its block and
 * sharing one onEvent callback among them, so an edit in any block reaches the same handler. The
 * column scrolls vertically and spaces the three blocks and the button 24 dp apart.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenEvent
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenState
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.acceptor_data_fragment.AcceptorDataFragment
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.payer_data_fragment.PayerDataFragment
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.payment_info_fragment.PaymentDataFragment

/** The QR payment form: payment, payer and acceptor blocks, then the pay button. */
@Composable
fun QrDataFragment(state: QrScanPaymentScreenState, onEvent: (QrScanPaymentScreenEvent) -> Unit) {
    // verticalScroll is applied before padding, so the 16 dp padding sits inside the scrolling
    // content and scrolls with it instead of staying fixed at the edges.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The blocks are drawn as payment data, then payer, then acceptor, and each receives only
        // its own sub-state.
        PaymentDataFragment(state = state.paymentDataFragmentState, onEvent = onEvent)
        PayerDataFragment(state = state.payerDataFragmentState, onEvent = onEvent)
        AcceptorDataFragment(state = state.acceptorDataFragmentState, onEvent = onEvent)
        // The button's look comes from state.buttonState, which defaults to Loading in the screen
        // state. Its onClick only sends OnGoToPaymentClick.
        ButtonBase(
            modifier = Modifier.fillMaxWidth(),
            state = state.buttonState,
            onClick = { onEvent(QrScanPaymentScreenEvent.OnGoToPaymentClick) }
        )
    }
}
