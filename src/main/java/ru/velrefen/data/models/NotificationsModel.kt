/*
 * Loads request notifications and resets one of them through launchRequest, handing the resulting
 * lists to onSuccess on the main thread.
 */
package ru.velrefen.data.models

import javax.inject.Inject
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.interactor.NotificationsModelOperations
import ru.velrefen.domain.interactor.SuccessListener
import ru.velrefen.domain.models.RequestsNotification
import ru.velrefen.modern.data.network.APIMethodsNew

/**
 * Each request runs in modelScope and reports on the main thread to one listener: success for a
 * successful response, the error listener otherwise.
 */
class NotificationsModel @Inject constructor(
    private val apiService: APIMethodsNew
) : BaseCoroutineModel(), NotificationsModelOperations {

    /**
     * A null body becomes an empty list.
     */
    override fun getRequestsNotifications(
        onSuccess: SuccessListener<List<RequestsNotification>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.getRequestsNotifications() }) { onSuccess.onSuccess(it.orEmpty()) }

    /**
     * Resets the notification of type notifyType for one ticket. onSuccess receives the list in
     * the response body, or an empty list when the body is null.
     */
    override fun resetRequestNotification(
        ticketId: Long,
        notifyType: String,
        onSuccess: SuccessListener<List<RequestsNotification>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.resetRequestNotification(ticketId, notifyType) }) {
        onSuccess.onSuccess(it.orEmpty())
    }
}
