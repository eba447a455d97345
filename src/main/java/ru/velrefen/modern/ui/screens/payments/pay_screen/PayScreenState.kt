/*
 * Holds everything the pay screen draws as one immutable, parcelable value: a state for each
 * section, the button and two dialog slots. With the defaults, every section but the total starts
 * in Loading and both dialogs are Gone.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.insurance_info_fragment.InsuranceInfoFragmentState
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_basis_fragment.PaymentBasisFragmentState
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_info_fragment.PaymentInfoFragmentState
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_offer.PaymentOfferState
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.total_fragment.TotalFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

/**
 * Parcelize generates the Parcelable code, so every property type here must be one Parcelize can
 * write, or the build fails.
 */
@Parcelize
data class PayScreenState(
    val totalFragmentState: TotalFragmentState = TotalFragmentState(),
    val insuranceInfoFragmentState: InsuranceInfoFragmentState = InsuranceInfoFragmentState.Loading,
    val paymentBasisFragmentState: PaymentBasisFragmentState = PaymentBasisFragmentState.Loading,
    val paymentInfoFragmentState: PaymentInfoFragmentState = PaymentInfoFragmentState.Loading,
    val buttonState: ButtonState = ButtonState.Loading,
    val paymentOfferState: PaymentOfferState = PaymentOfferState.Loading,
    val dialogState: DialogState = DialogState.Gone,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : BaseComposeScreenState, Parcelable
