/*
 * User actions that PaymentInfoScreenViewModel.onEvent dispatches; tab, tariff and repeat clicks
 * carry their data, while the other three events are singleton objects.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info

sealed class PaymentInfoScreenEvent {
    class OnTabClicked(val tabIndex: Int) : PaymentInfoScreenEvent()
    class OnTariffClicked(val tariffId: Long) : PaymentInfoScreenEvent()
    class OnRepeatClick(val paymentType: String, val sum: String) : PaymentInfoScreenEvent()
    object OnPayClicked : PaymentInfoScreenEvent()
    object OnBackPressed : PaymentInfoScreenEvent()
    object OnHideErrorDialog : PaymentInfoScreenEvent()
}
