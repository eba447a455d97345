/*
 * Reducer that marks the service section as loaded by wrapping the given service in
 * ServiceState.Success on a copy of the current state; other fields are unchanged.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

internal class InitCalendarServiceReducer(
    private val service: Service,
) : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    override fun invoke(reduce: SimpleContext<ServiceInfoState>): ServiceInfoState {
        return reduce.state.copy(serviceState = ServiceState.Success(service = service))
    }
}
