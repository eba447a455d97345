/*
 * Both calls deliver a list of RequestsNotification to a success listener.
 */
package ru.velrefen.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.RequestsNotification

/** Unseen events on the user's requests. */
interface NotificationsModelOperations {

    fun getRequestsNotifications(
        onSuccess: SuccessListener<List<RequestsNotification>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /**
     * Resetting one ticket's notifyType returns a list through the same listener type as
     * getRequestsNotifications.
     */
    fun resetRequestNotification(
        ticketId: Long,
        notifyType: String,
        onSuccess: SuccessListener<List<RequestsNotification>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )
}
