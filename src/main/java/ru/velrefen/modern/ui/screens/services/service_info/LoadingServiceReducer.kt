/*
 * Stateless reducer that marks the service description as loading and leaves every other field of
 * the screen state, the order button included, as it was.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

object LoadingServiceReducer : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {

    override fun invoke(context: SimpleContext<ServiceInfoState>): ServiceInfoState {
        return context.state.copy(
            serviceState = ServiceState.Loading
        )
    }
}
