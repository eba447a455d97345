package ru.velrefen.modern.ui.screens.dashboard.components.payments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.data.model.AccountPaymentStatus

/** The dashboard's debts block: loading, not shown (the debts failed to load), or the debts. */
sealed class SummaryPaymentsState : Parcelable {
    @Parcelize
    data object Loading : SummaryPaymentsState()

    @Parcelize
    data object Gone : SummaryPaymentsState()

    @Parcelize
    data class Loaded(val debts: List<AccountPaymentStatus>?) : SummaryPaymentsState()
}
