/*
 * Declares callback-based notification operations: resetting one ticket's request notification,
 * fetching the request notification list and fetching client debt counters. Each takes a nullable
 * success callback for its result and an error listener, and returns nothing directly.
 */
package ru.velrefen.modern.domain.data.repository.notifications

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.RequestsNotification
import ru.velrefen.modern.data.model.ClientDebtCounters

interface NotificationsRepository {

    fun resetRequestNotification(
        ticketId: Long,
        notifyType: String,
        onSuccess: ((List<RequestsNotification>) -> Unit)?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    )

    fun getRequestsNotifications(
        onSuccess: ((List<RequestsNotification>) -> Unit)?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    )

    fun getDebtsCounters(
        onSuccess: ((ClientDebtCounters) -> Unit)?,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

}
