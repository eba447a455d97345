package ru.velrefen.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.DateRequest
import ru.velrefen.domain.models.FastTicketResponse
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PageInfo
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.RequestIdFastOrder

/** Requests (tickets): creating them, in one step with or without payment, and reading them. */
interface RequestModelOperations {

    /** Orders a service and issues its invoice at once. */
    fun fastPayRequest(
        serviceId: Long,
        count: Int,
        dateRequest: DateRequest?,
        onSuccess: SuccessListener<Invoice>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /** Creates the request for the listed services at the item without a form. */
    fun fastCreateRequest(
        itemId: Long,
        requestList: ArrayList<RequestIdFastOrder>,
        onSuccess: SuccessListener<FastTicketResponse>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /** Sends a request filled in the form, with its photos, documents and field files. */
    fun createRequest(
        request: Request,
        onSuccess: SuccessListener<Request>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun getRequestInfo(
        requestId: Long,
        onSuccess: SuccessListener<Request>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun getPhotos(
        requestId: Long,
        onSuccess: SuccessListener<List<AttachedFile>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun getRequestInvoices(
        requestId: Long,
        onSuccess: RequestInvoicesListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun interface RequestInvoicesListener {
        fun onRequestInvoicesLoaded(invoices: List<Invoice>, pageInfo: PageInfo<Invoice>?)
    }
}
