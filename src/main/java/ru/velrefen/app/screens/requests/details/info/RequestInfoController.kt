/*
 * The controller outlives the fragment's views. items caches the last rows built, so a new view
 * taking the controller is shown them without another load, while a take with no cache calls
 * reload. reload chains two requestModel calls, the request first and its photos second, and only
 * then builds the rows with buildItems and pushes them if a view is attached. A failed photo load
 * still shows the request. A failed request load only hides the progress and passes the error on.
 */
package ru.velrefen.app.screens.requests.details.info

import ru.velrefen.app.screens._base.controller.BaseController
import ru.velrefen.app.screens.requests.details.info.view_holders.SlotRegistrationDateTimeItem
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.adapter_items.AttachedFilesList
import ru.velrefen.domain.models.adapter_items.ContactPersonField
import ru.velrefen.domain.models.adapter_items.DeadlineDate
import ru.velrefen.domain.models.adapter_items.KppRequestDates
import ru.velrefen.domain.models.adapter_items.RequestAddress
import ru.velrefen.domain.models.adapter_items.RequestComment
import ru.velrefen.domain.models.adapter_items.RequestItemsInfo
import ru.velrefen.domain.models.adapter_items.RequestMinInfo
import ru.velrefen.domain.models.adapter_items.RequestSubject
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.utils.addressWithoutCity

/**
 * Request details: loads the request (GET api/api/clients/tickets/{id}) and its files, and gives
 * the view the rows to show.
 */
class RequestInfoController(
    private val requestModel: RequestModelOperations,
    loginModel: LoginModelOperations
) : BaseController<RequestInfoViewOperations>(loginModel), RequestInfoControllerOperations<RequestInfoViewOperations> {

    /**
     * Stays -1 until setRequestId is called; reload passes it on unchecked.
     */
    private var requestId: Long = -1
    /**
     * Null means nothing has loaded yet, which makes onTakeView call reload. An empty list is a
     * finished load and is shown as it is.
     */
    private var items: List<Any>? = null

    override fun setRequestId(requestId: Long) {
        this.requestId = requestId
    }

    override fun onTakeView(view: RequestInfoViewOperations, firstTake: Boolean) {
        super.onTakeView(view, firstTake)
        val loaded = items
        // When rows are cached, a reattached view gets them at once and no load starts; only
        // reload refreshes them.
        if (loaded != null) view.showRequestItems(loaded) else reload()
    }

    override fun reload() {
        if (isViewAttached) view.showLoading(true)
        requestModel.getRequestInfo(requestId, { request ->
            requestModel.getPhotos(requestId, { files ->
                show(request, files.orEmpty())
            }) { error ->
                // The request is shown without its files.
                show(request, emptyList())
                handleError(error, true, null)
            }
        }) { error ->
            if (isViewAttached) view.showLoading(false)
            handleError(error)
        }
    }

    private fun show(request: Request?, files: List<AttachedFile>) {
        // A null request gives empty rows. These are still cached, so later views get the empty
        // list rather than a new load.
        val rows = request?.let { buildItems(it, files) } ?: emptyList()
        items = rows
        if (isViewAttached) {
            view.showLoading(false)
            view.showRequestItems(rows)
        }
    }

    companion object {
        /**
         * The rows in their order: number and status, subject, address, a pass's dates, visitors and
         * vehicles, contact person, booked slot, item count, the dynamic fields, comment, files,
         * deadline, and the invoices button (a request row, shown when the request has invoices).
         * Rows with nothing to show are left out.
         */
        @JvmStatic
        fun buildItems(request: Request, files: List<AttachedFile>): List<Any> {
            val rows = mutableListOf<Any>(RequestMinInfo(request), RequestSubject(request))
            request.item?.let { rows.add(RequestAddress(request, it.addressWithoutCity())) }
            // A pass adds its dates row, then every visitor and then every transport, each as its
            // own row. Null lists add nothing.
            request.passData?.let { rows.add(KppRequestDates(request)); rows.addAll(it.visitors.orEmpty()); rows.addAll(it.transports.orEmpty()) }
            if (!request.contactPersonName.isNullOrBlank() || !request.contactPersonPhone.isNullOrBlank()) {
                rows.add(ContactPersonField(request))
            }
            request.slotReservationForm?.let { rows.add(SlotRegistrationDateTimeItem(it.date, it.from, it.to)) }
            if (request.getServiceProductCount() > 0) rows.add(RequestItemsInfo(request))
            request.dynamicFields?.let { rows.addAll(it) }
            if (!request.description.isNullOrBlank()) rows.add(RequestComment(request, request.description))
            // The request's photos and files come first, then the separately loaded files.
            // distinct drops repeats by equals and keeps the first position, so a file in both
            // request.files and the loaded list appears once.
            val attachments = request.photos + request.files + files
            if (attachments.isNotEmpty()) rows.add(AttachedFilesList(request, attachments.distinct()))
            request.deadline?.let { rows.add(DeadlineDate(request, DatesHelper.initDates(it))) }
            if (!request.getInvoices().isNullOrEmpty()) rows.add(request)
            return rows
        }
    }
}
