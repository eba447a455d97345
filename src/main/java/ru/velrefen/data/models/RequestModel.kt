/*
 * Turns each request operation into one APIMethodsNew call run through launchRequest: the first
 * lambda builds the body and calls the API, and the trailing lambda adapts the result and calls
 * the listener. createRequest is the only method that prepares data before launching. It processes
 * the dynamic fields and then builds a RequestCreateData form, with the multipart parts built
 * inside the launched block. Null lists are turned into empty lists or a null item before they
 * reach a listener, so the list handed to getPhotos and getRequestInvoices listeners is never
 * null.
 */
package ru.velrefen.data.models

import javax.inject.Inject
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.domain.interactor.SuccessListener
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.DateRequest
import ru.velrefen.domain.models.DynamicFieldValue
import ru.velrefen.domain.models.FastTicketResponse
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.RequestCreateData
import ru.velrefen.domain.models.RequestIdFastOrder
import ru.velrefen.domain.models.RequestIdFastOrderList
import ru.velrefen.modern.data.network.APIMethodsNew

/**
 * Each request runs in modelScope and reports on the main thread to one listener: success for a
 * successful response, the error listener otherwise.
 */
class RequestModel @Inject constructor(
    private val apiService: APIMethodsNew
) : BaseCoroutineModel(), RequestModelOperations {

    /**
     * Service id, count and optional date are wrapped in a single RequestIdFastOrder, and the
     * Invoice result is passed on unchanged.
     */
    override fun fastPayRequest(
        serviceId: Long,
        count: Int,
        dateRequest: DateRequest?,
        onSuccess: SuccessListener<Invoice>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.ticketFastPay(RequestIdFastOrder(serviceId, count, dateRequest)) }) {
        onSuccess.onSuccess(it)
    }

    /** The backend answers with the created request in a list; the first one is handed on. */
    override fun fastCreateRequest(
        itemId: Long,
        requestList: ArrayList<RequestIdFastOrder>,
        onSuccess: SuccessListener<FastTicketResponse>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.ticketFastCreate(itemId, RequestIdFastOrderList(requestList)) }) {
        // The listener gets null when the response is null or the list is empty, so it must handle
        // null.
        onSuccess.onSuccess(it?.firstOrNull())
    }

    /**
     * The photos and documents go as "files" parts, the dynamic fields' files as "field_<id>"
     * parts, and the form as the "ticket" part.
     */
    override fun createRequest(request: Request, onSuccess: SuccessListener<Request>, onError: MVC.ModelOperationsNew.OnErrorListener) {
        // Runs before the ticket is built, so the values copied into DynamicFieldValue below are
        // those left after processing. Moving it after the form would send the values as they were
        // before.
        request.dynamicFields?.forEach { it.processDynamicField() }
        // serviceId falls back to the nested service's id when the request has none, and
        // productCount is computed by getServiceProductCount rather than read from a field.
        val ticket = RequestCreateData(
            serviceId = request.serviceId ?: request.service.id,
            configurationItemId = request.item?.id,
            subject = request.subject,
            description = request.description,
            productCount = request.getServiceProductCount(),
            contactPersonName = request.contactPersonName,
            contactPersonPhone = request.contactPersonPhone,
            dynamicFields = request.dynamicFields?.map { DynamicFieldValue(it.dynamicField?.id, it.value) },
            slotReservationForm = request.slotReservationForm
        )
        launchRequest(onError, {
            // Parts are built inside the launched block, photos first and then files. An
            // attachment whose toPart gives null is dropped, and the rest are still sent.
            val files = (request.photos + request.files).mapNotNull { it.toPart("files") }
            // fieldFileParts is called on the nullable field list itself, so a request with no
            // dynamic fields still goes through this call.
            apiService.createRequest(files, request.dynamicFields.fieldFileParts(), ticket)
        }) { onSuccess.onSuccess(it) }
    }

    /**
     * Loads one request by id and passes the Request on as received.
     */
    override fun getRequestInfo(requestId: Long, onSuccess: SuccessListener<Request>, onError: MVC.ModelOperationsNew.OnErrorListener) =
        launchRequest(onError, { apiService.requestInfo(requestId) }) { onSuccess.onSuccess(it) }

    override fun getPhotos(requestId: Long, onSuccess: SuccessListener<List<AttachedFile>>, onError: MVC.ModelOperationsNew.OnErrorListener) =
        launchRequest(onError, { apiService.getPhotosByRequestId(requestId) }) { onSuccess.onSuccess(it.orEmpty()) }

    override fun getRequestInvoices(
        requestId: Long,
        onSuccess: RequestModelOperations.RequestInvoicesListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.getRequestInvoices(requestId) }) {
        // The listener gets the results list, which is empty when the response or its results are
        // null, together with the whole response, which may itself be null.
        onSuccess.onRequestInvoicesLoaded(it?.results.orEmpty(), it)
    }
}
