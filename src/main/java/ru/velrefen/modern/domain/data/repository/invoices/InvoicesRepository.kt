/*
 * Declares the invoice data contract, in which every operation reports back through callbacks
 * instead of return values: one for success and one for errors. getBillings hands over a paged
 * stream of invoices. The count and detail calls each deliver a single result.
 */
package ru.velrefen.modern.domain.data.repository.invoices

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.InvoiceModelOperations
import ru.velrefen.domain.models.Invoice
import ru.velrefen.modern.domain.model.BillingCount

interface InvoicesRepository {
    /**
     * invoiceFilter may be null, and the success callback receives a Flow rather than loaded data.
     */
    fun getBillings(
        invoiceFilter: List<String>?,
        onSuccessListener: (Flow<PagingData<Invoice>>) -> Unit,
        onErrorListener: (ErrorModelNew) -> Unit,
    )
    fun getBillingCount(
        filter: List<String>,
        onSuccess: (BillingCount) -> Unit,
        onError: (ErrorModelNew) -> Unit
    )
    /**
     * onSuccess takes a nullable Invoice, so callers must handle a missing body.
     */
    fun getBillingInfo(id: Long, onSuccess: (response: Invoice?) -> Unit, onErrorListener: MVC.ModelOperationsNew.OnErrorListener)
    fun getPaymentWaitingCount(invoicesCountListener: InvoiceModelOperations.InvoicesCountListener?, onErrorListener: MVC.ModelOperationsNew.OnErrorListener?)
    fun reject(invoiceId: Long, rejectInvoiceListener: InvoiceModelOperations.RejectInvoiceListener?, onErrorListener: MVC.ModelOperationsNew.OnErrorListener?)
}
