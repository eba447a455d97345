package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen

import android.os.Parcelable

import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.TopBarState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.components.InvoiceServiceDescriptionState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

/**
 * # InvoicePayCardScreenState
 *
 * Состояние экрана оплаты счета
 *
 * @see BaseComposeScreenState
 *
 */
@kotlinx.parcelize.Parcelize
data class InvoicePayCardScreenState(
    val topBarState: TopBarState = TopBarState.Loading,

    val payButtonState: ButtonState = ButtonState.Loading,

    val invoiceServiceDescriptionState: InvoiceServiceDescriptionState = InvoiceServiceDescriptionState.Loading,

    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone
) : BaseComposeScreenState, Parcelable
