package ru.velrefen.modern.ui.screens.payments.receipts

import ru.velrefen.modern.data.model.PersonalAccountReceipt

sealed class ReceiptsScreenEvent {
    class OnMonthReceiptClicked(val receipt: PersonalAccountReceipt) : ReceiptsScreenEvent()

    class OnReceiptsYearClicked(val year: Int) : ReceiptsScreenEvent()

    class OnDetailsYearClicked(val year: Int) : ReceiptsScreenEvent()

    data object OnDetailsTabClicked : ReceiptsScreenEvent()

    /** Pay the debt of a month of the details; balance is the sum to pay. */
    class OnDetailsPayClicked(val balance: Double) : ReceiptsScreenEvent()

    data object OnBackPressed : ReceiptsScreenEvent()

    data object OnHideErrorDialog : ReceiptsScreenEvent()
}
