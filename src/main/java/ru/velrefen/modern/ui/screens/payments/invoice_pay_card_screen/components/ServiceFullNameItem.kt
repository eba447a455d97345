package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * # ServiceFullNameItem
 *
 * Обертка для отображения информации об услуге
 *
 * @param [serviceName] Название услуги
 * @param [status] Статус платежа
 *
 * @see [ServiceFullName]
 */
internal class ServiceFullNameItem(
    private val serviceName: String,
    private val status: String
) {
    /**
     * Item extends LazyItemScope, so it can only be called inside a lazy list item. Both fields go
     * to ServiceFullName unchanged.
     */
    @Composable
    fun LazyItemScope.Item() {
        ServiceFullName(
            serviceName,
            status
        )
    }
}
