package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.DateSelectorState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.base.interfaces.BottomItemsSelectorState
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.acceptor_data_fragment.AcceptorDataFragmentState
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.payer_data_fragment.PayerDataFragmentState
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.payment_info_fragment.PaymentDataFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

/** The QR payment form: its three blocks, the pickers, the pay button and the error dialog. */
@Parcelize
data class QrScanPaymentScreenState(
    val paymentDataFragmentState: PaymentDataFragmentState = PaymentDataFragmentState.Loading,
    val payerDataFragmentState: PayerDataFragmentState = PayerDataFragmentState.Loading,
    val acceptorDataFragmentState: AcceptorDataFragmentState = AcceptorDataFragmentState.Loading,
    val servicePickerState: BottomItemsSelectorState = BottomItemsSelectorState.Gone,
    val paymentPeriodPickerState: DateSelectorState = DateSelectorState.Gone,
    val addressPickerState: BottomItemsSelectorState = BottomItemsSelectorState.Gone,
    val buttonState: ButtonState = ButtonState.Loading,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : BaseComposeScreenState, Parcelable
