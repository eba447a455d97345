/*
 * Stateless reducer that marks the pay button as loading and copies all other state fields through
 * unchanged.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

/**
 * Declared as an object because, unlike the loaded-state reducers, it needs no view model.
 */
object LoadingButtonReducer : (SimpleContext<QrScanPaymentScreenState>) -> QrScanPaymentScreenState {
    override fun invoke(context: SimpleContext<QrScanPaymentScreenState>): QrScanPaymentScreenState =
        context.state.copy(buttonState = ButtonState.Loading)
}
