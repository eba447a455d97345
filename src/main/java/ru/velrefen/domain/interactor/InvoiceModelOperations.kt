/*
 * Holds only two callback types: one reports a Long count, the other a bare completion.
 */
package ru.velrefen.domain.interactor

/** Listeners of the invoice requests. */
interface InvoiceModelOperations {

    fun interface InvoicesCountListener {
        fun onInvoicesCountLoaded(count: Long)
    }

    fun interface RejectInvoiceListener {
        fun onInvoiceRejected()
    }
}
