/*
 * The closed set of one-off events the dashboard can emit, so a `when` over them can be
 * exhaustive. Logout carries no data, and each payment-details event carries what its screen
 * needs.
 */
package ru.velrefen.modern.ui.screens.dashboard

import ru.velrefen.domain.models.AutoPayment
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.data.model.PaymentTerminalCommission

sealed class DashboardSideEffect {

    data object Logout : DashboardSideEffect()

    /**
     * autoPayment is nullable, so handlers must cover a payment that has no auto-payment.
     */
    data class OpenSinglePaymentDetailsSideEffect(
        val paymentInfo: PaymentInfo,
        val autoPayment: AutoPayment?,
        val configurationItem: ConfigurationItem
    ) : DashboardSideEffect()

    data class OpenBulkPaymentDetailsSideEffect(
        val paymentInfo: PaymentInfo,
        val paymentTerminalCommission: PaymentTerminalCommission
    ) : DashboardSideEffect()

}
