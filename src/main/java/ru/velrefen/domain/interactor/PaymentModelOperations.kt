/*
 * Callback contract for paged payment, receipt and operation-history loads plus payment
 * statistics. Each method hands data to its own listener and failures to an OnErrorListener. The
 * paged listeners report a nullable list together with hasMore for each batch.
 */
package ru.velrefen.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.Payment
import ru.velrefen.domain.models.PaymentStatistics
import ru.velrefen.domain.models.TurnoverStatement
import ru.velrefen.modern.data.model.PersonalAccountReceipt

/** Payments, receipts, payment statistics and the turnover statement of a personal account. */
interface PaymentModelOperations {

    /**
     * Filters by a single serviceType; loadUtilitiesAndTicketsPayments takes a list of types
     * instead.
     */
    fun loadPayments(personalAccountId: Long, serviceType: String, page: Int, pageSize: Int, paymentsListener: PaymentsListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener)

    fun loadUtilitiesAndTicketsPayments(personalAccountId: Long, page: Int, pageSize: Int, serviceTypes: List<String>, paymentsListener: PaymentsListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener)

    /**
     * Takes no personal account, unlike the other payment loads; QrPaymentsListener has the same
     * shape as PaymentsListener.
     */
    fun loadQrPayments(page: Int, pageSize: Int, paymentsListener: QrPaymentsListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener)

    /**
     * Same arguments as loadPayments, but the batches hold PersonalAccountReceipt items.
     */
    fun loadReceipts(personalAccountId: Long, serviceType: String, page: Int, pageSize: Int, receiptsListener: ReceiptsListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener)

    /**
     * Keyed by configurationItemId rather than personalAccountId, and not paged.
     */
    fun loadPaymentStatistics(configurationItemId: Long, successListener: PaymentStatisticsListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener)

    /**
     * Takes a page but no page size, unlike the other paged loads; debtType is a String filter.
     */
    fun loadOperationHistory(personalAccountId: Long, debtType: String, page: Int, operationHistoryListener: OperationHistoryListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener)

    fun interface PaymentsListener {
        fun onPaymentsLoaded(payments: List<Payment>?, hasMore: Boolean)
    }

    fun interface QrPaymentsListener {
        fun onQrPaymentsLoaded(payments: List<Payment>?, hasMore: Boolean)
    }

    fun interface ReceiptsListener {
        fun onReceiptsLoaded(receipts: List<PersonalAccountReceipt>?, hasMore: Boolean)
    }

    fun interface PaymentStatisticsListener {
        fun onPaymentStatisticsLoaded(paymentStatistics: PaymentStatistics?)
    }

    /**
     * Operation history arrives as TurnoverStatement items with hasMore.
     */
    fun interface OperationHistoryListener {
        fun onOperationHistoryLoaded(statements: List<TurnoverStatement>?, hasMore: Boolean)
    }
}
