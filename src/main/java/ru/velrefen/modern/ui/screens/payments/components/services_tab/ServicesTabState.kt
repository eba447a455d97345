package ru.velrefen.modern.ui.screens.payments.components.services_tab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The invoices of the services tab: loading, the list (from the pager), or none for the chip. */
sealed class ServicesTabState : Parcelable {
    @Parcelize
    data object Loading : ServicesTabState()

    @Parcelize
    data object Loaded : ServicesTabState()

    @Parcelize
    data object Empty : ServicesTabState()
}
