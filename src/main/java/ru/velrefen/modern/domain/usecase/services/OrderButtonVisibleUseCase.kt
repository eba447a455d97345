/*
 * Shows the order button only when the service exists and enables ticket ordering.
 */
package ru.velrefen.modern.domain.usecase.services

import ru.velrefen.domain.models.Service

class OrderButtonVisibleUseCase {
    fun isVisible(service: Service?): Boolean {
        return service?.isTicketOrderEnable == true
    }
}
