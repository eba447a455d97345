/*
 * Holds the three parcelable states of an invoice's service description: gone, loading, or loaded
 * with the bill details, services and total.
 */
package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.components

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.velrefen.domain.models.Service

sealed class InvoiceServiceDescriptionState: Parcelable {
    @Parcelize
    data object Gone: InvoiceServiceDescriptionState()

    @Parcelize
    data object Loading: InvoiceServiceDescriptionState()

    /**
     * Only status may be null; every other field, total included, is a non-null String or list.
     */
    @Parcelize
    data class Loaded(
        val fullServiceName: String,
        val status: String?,
        val billNumber: String,
        val date: String,
        val address: String,
        val serviceList: List<Service>,
        val total: String
    ): InvoiceServiceDescriptionState()
}
