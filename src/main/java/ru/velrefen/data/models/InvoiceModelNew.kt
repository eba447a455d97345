package ru.velrefen.data.models

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.velrefen.app.retrofit.RetrofitManager
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PageInfo
import ru.velrefen.modern.data.network.utils.ErrorParser

/** Invoices read through the older Retrofit service, as Rx results delivered on the main thread. */
class InvoiceModelNew {

    /** The invoices of a request (ticket); an unsuccessful response fails with ErrorModelNew. */
    fun getBillingTicket(requestId: Long): Single<PageInfo<Invoice>> =
        Single.fromCallable {
            val response = RetrofitManager.getAPIService().getBillingTicket(requestId).execute()
            if (!response.isSuccessful) throw ErrorParser.parseError(response)
            response.body() ?: PageInfo()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /** One invoice; an unsuccessful response or an empty body fails with ErrorModelNew. */
    fun getBilling(invoiceId: Long): Single<Invoice> =
        Single.fromCallable {
            val response = RetrofitManager.getAPIService().getBilling(invoiceId).execute()
            if (!response.isSuccessful) throw ErrorParser.parseError(response)
            response.body() ?: throw ErrorParser.parseError(response)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
