/*
 * Sends pass (KPP) requests and vehicle searches to the backend through APIMethodsNew.
 * createRequest turns the form's NewKppRequestModel into a NewKppRequestServerModel, with dates as
 * server strings and vehicles as references, and sends it along with the file parts of the dynamic
 * fields. getTransports maps the backend's vehicles into the form's Transport objects, numbering
 * them by position.
 */
package ru.velrefen.modern.data.model

import java.util.Date
import javax.inject.Inject
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.models.BaseCoroutineModel
import ru.velrefen.data.models.fieldFileParts
import ru.velrefen.domain.interactor.KppRequestModelOperations
import ru.velrefen.domain.interactor.SuccessListener
import ru.velrefen.domain.models.DynamicFieldValue
import ru.velrefen.domain.models.Request
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.helpers.DatesHelper

/**
 * Each request runs in modelScope and reports on the main thread to one listener: success for a
 * successful response, the error listener otherwise.
 */
class KppRequestModel @Inject constructor(
    private val apiService: APIMethodsNew
) : BaseCoroutineModel(), KppRequestModelOperations {

    /** The first page of the user's vehicles matching the query. */
    override fun getTransports(query: String, onSuccess: SuccessListener<List<Transport>>, onError: MVC.ModelOperationsNew.OnErrorListener) =
        launchRequest(onError, { apiService.getTransports(query, 0, TRANSPORTS_PAGE_SIZE) }) { page ->
            onSuccess.onSuccess(page?.results.orEmpty().mapIndexed { index, transport ->
                Transport(
                    id = transport.id, plate = transport.number, model = transport.firm, color = transport.color,
                    isInternational = transport.isInternational, index = index.toLong()
                )
            })
        }

    override fun createRequest(
        newKppRequestModel: NewKppRequestModel,
        onSuccess: SuccessListener<Request>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) {
        // The fields are processed before their values are read into the ticket below, so the
        // ticket carries the processed values.
        newKppRequestModel.dynamicFields?.forEach { it.processDynamicField() }
        val ticket = with(newKppRequestModel) {
            // An explicit serviceId wins over the id of the chosen service; with neither the
            // ticket has no service.
            NewKppRequestServerModel(
                serviceId = serviceId ?: service?.id,
                configurationItemId = item?.id,
                subject = subject,
                isMultiUsed = isMultiUsed,
                whenDate = serverDate(whenDate),
                fromDate = serverDate(fromDate),
                toDate = serverDate(toDate),
                visitors = visitors,
                transports = transports?.map {
                    // Transport's firm and number read as empty strings when model or plate is
                    // null.
                    TransportServerModelRef(it.id, it.firm, it.number, it.color, it.isInternational)
                },
                dynamicFields = dynamicFields?.map { DynamicFieldValue(it.dynamicField?.id, it.value) }
            )
        }
        // The same dynamic fields supply the multipart file parts; an empty or null list of fields
        // is passed on as it is.
        launchRequest(onError, { apiService.createKppRequest(newKppRequestModel.dynamicFields.fieldFileParts(), ticket) }) {
            onSuccess.onSuccess(it)
        }
    }

    /**
     * A null date stays null instead of being formatted.
     */
    private fun serverDate(date: Date?): String? = date?.let { DatesHelper.getFormattedServerDate(it) }

    private companion object {
        /**
         * Only the first page of this size is requested, so at most 20 matches come back, indexed
         * 0 to 19.
         */
        const val TRANSPORTS_PAGE_SIZE = 20
    }
}
