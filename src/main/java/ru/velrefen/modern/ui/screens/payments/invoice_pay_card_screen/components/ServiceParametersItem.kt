package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * # ServiceParametersItem
 *
 * Обертка для отображения информации об услуге
 *
 * @param [invoiceNumber] Номер счета
 * @param [date] Дата выполнения
 * @param [address] Адрес выполнения
 *
 * @see [ServiceParameters]
 */
internal class ServiceParametersItem(
    private val invoiceNumber: String,
    private val date: String,
    private val address: String?
) {
    /**
     * A null address is handed to ServiceParameters as empty text. Item can only be called inside
     * a lazy list item scope.
     */
    @Composable
    fun LazyItemScope.Item() {
        ServiceParameters(
            invoiceNumber,
            date,
            address ?: ""
        )
    }
}
