/*
 * Reducer that sets the pay button to loaded, labelled with the view model's pay button text,
 * keeping the rest of the state.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

internal class PayButtonLoadedReducer(
    private val viewModel: QrScanPaymentScreenViewModel,
) : (SimpleContext<QrScanPaymentScreenState>) -> QrScanPaymentScreenState {
    /**
     * The text is taken from the view model when invoke runs, not when the reducer is constructed.
     */
    override fun invoke(context: SimpleContext<QrScanPaymentScreenState>): QrScanPaymentScreenState =
        context.state.copy(buttonState = ButtonState.Loaded(viewModel.payButtonText))
}
