package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.velrefen.domain.models.Service

/**
 * # ServiceSummaryItem
 *
 * Обертка для отображения информации об услуге
 *
 * @param [servicesList] Список услуг
 * @param [total] Итоговая сумма
 * @param [currencySymbol] Символ валюты
 *
 * @see [ServiceSummary]
 */
internal class ServiceSummaryItem(
    private val servicesList: List<Service>?,
    private val total: String,
    private val currencySymbol: String
) {
    /**
     * A null servicesList goes to ServiceSummary as an empty list, and total arrives as a String,
     * and no sum is computed here.
     */
    @Composable
    fun LazyItemScope.Item() {
        ServiceSummary(
            servicesList ?: emptyList(),
            total,
            currencySymbol
        )
    }
}
