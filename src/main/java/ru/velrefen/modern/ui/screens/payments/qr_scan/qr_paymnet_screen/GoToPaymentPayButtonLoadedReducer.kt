/*
 * Reducer that puts the pay button into its loaded state; copy keeps every other screen-state
 * field unchanged.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

internal class GoToPaymentPayButtonLoadedReducer(
    private val viewModel: QrScanPaymentScreenViewModel,
) : (SimpleContext<QrScanPaymentScreenState>) -> QrScanPaymentScreenState {
    /**
     * The label is read from the view model each time the reducer runs, so a later change to the
     * text is picked up.
     */
    override fun invoke(context: SimpleContext<QrScanPaymentScreenState>): QrScanPaymentScreenState =
        context.state.copy(buttonState = ButtonState.Loaded(viewModel.payButtonText))
}
