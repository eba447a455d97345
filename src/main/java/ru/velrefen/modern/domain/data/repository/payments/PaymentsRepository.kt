/*
 * Defines callback-based access to payment data for a personal account: operation history and
 * receipt counts, a paged payment list, one year of history or receipts, and statistics for a
 * configuration item. Every method answers through its onSuccess lambda or the OnErrorListener
 * passed with it.
 */
package ru.velrefen.modern.domain.data.repository.payments

import androidx.paging.PagingData
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.Payment
import ru.velrefen.domain.models.PaymentStatistics
import ru.velrefen.domain.models.TurnoverStatement
import ru.velrefen.modern.data.model.PersonalAccountReceipt

@Singleton
interface PaymentsRepository {

    /**
     * A mutable listener kept beside the per-call onError arguments; the interface itself sets no
     * rule for when it is assigned.
     */
    var onErrorListener: MVC.ModelOperationsNew.OnErrorListener?

    fun getOperationHistoryCount(
        personalAccountId: Long,
        debtType: String?,
        onSuccess: (Int) -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun getReceiptsCount(
        personalAccountId: Long,
        serviceType: String?,
        onSuccess: (Int) -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun loadUtilitiesAndTicketsPayments(
        personalAccountId: Long,
        serviceTypes: List<String>,
        onSuccess: (Flow<PagingData<Payment>>) -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun loadOperationHistory(
        personalAccountId: Long,
        debtType: String,
        year: Int,
        onSuccess: (List<TurnoverStatement>) -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /**
     * month defaults to null, so callers may leave it out.
     */
    fun loadReceipts(
        personalAccountId: Long,
        serviceType: String,
        year: Int,
        month: Int? = null,
        onSuccess: (List<PersonalAccountReceipt>) -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun loadPaymentStatistics(
        configurationItemId: Long,
        onSuccess: (PaymentStatistics) -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )
}
