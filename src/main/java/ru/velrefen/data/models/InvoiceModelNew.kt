package ru.velrefen.data.models

import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import ru.velrefen.app.retrofit.RetrofitManager
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PageInfo
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser

/**
 * Invoices for the legacy Rx screens.
 */
class InvoiceModelNew(private val apiService: APIMethodsNew = RetrofitManager.getApiMethods()) {

    /**
     * The invoices billed for a request (ticket); a failed answer is the single's error.
     */
    fun getBillingTicket(ticketId: Long?): Single<PageInfo<Invoice>> = Single.fromCallable {
        val response = runBlocking { apiService.getRequestInvoices(ticketId ?: 0L) }
        if (!response.isSuccessful) throw ErrorParser.parseError(response)
        response.body() ?: PageInfo()
    }
}
