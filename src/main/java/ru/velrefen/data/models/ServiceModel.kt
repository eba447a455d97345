/*
 * Maps each service query onto one APIMethodsNew call through launchRequest, handing the result to
 * the given listener and errors to onError. The methods share no state. Only the list-returning
 * ones change the result, replacing a null list with an empty one, and getPopularServices also
 * copies it into a mutable list.
 */
package ru.velrefen.data.models

import javax.inject.Inject
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.interactor.SuccessListener
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.request.FilterTimeSlot
import ru.velrefen.modern.data.network.APIMethodsNew

/**
 * Each request runs in modelScope and reports on the main thread to one listener: success for a
 * successful response, the error listener otherwise.
 */
class ServiceModel @Inject constructor(
    private val apiService: APIMethodsNew
) : BaseCoroutineModel(), ServiceModelOperations {

    /**
     * Loads the services of a configuration item by its id alone.
     */
    override fun getServices(itemId: Long, onSuccess: SuccessListener<Service>, onError: MVC.ModelOperationsNew.OnErrorListener) =
        launchRequest(onError, { apiService.services(itemId) }) { onSuccess.onSuccess(it) }

    /**
     * The same query narrowed to one category, with the item id and category id passed to the API
     * in that order.
     */
    override fun getServices(
        configurationItemId: Long,
        categoryId: Long,
        onLoadSuccess: SuccessListener<Service>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.services(configurationItemId, categoryId) }) { onLoadSuccess.onSuccess(it) }

    override fun getServiceFullInfo(serviceId: Long, onSuccess: SuccessListener<Service>, onError: MVC.ModelOperationsNew.OnErrorListener) =
        launchRequest(onError, { apiService.service(serviceId) }) { onSuccess.onSuccess(it) }

    /**
     * A null name is sent as an empty string, and the call is still made.
     */
    override fun getSystemServiceInfo(
        systemServiceName: String?,
        onSuccess: SuccessListener<Service>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.systemServiceInfo(systemServiceName.orEmpty()) }) { onSuccess.onSuccess(it) }

    /**
     * Start and end dates go into a FilterTimeSlot as given, with no parsing or checks here. A
     * null slot list arrives as empty.
     */
    override fun getTimeSlots(
        serviceId: Long,
        startDate: String,
        endDate: String,
        onSuccess: SuccessListener<List<DatesTimeSlot>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.getTimeSlots(serviceId, FilterTimeSlot(startDate, endDate)) }) {
        onSuccess.onSuccess(it.orEmpty())
    }

    /**
     * The copy made by toMutableList lets the listener change the list, and a null result becomes
     * an empty mutable list.
     */
    override fun getPopularServices(onSuccess: SuccessListener<MutableList<Service>>, onError: MVC.ModelOperationsNew.OnErrorListener) =
        launchRequest(onError, { apiService.popularServices() }) { onSuccess.onSuccess(it.orEmpty().toMutableList()) }
}
