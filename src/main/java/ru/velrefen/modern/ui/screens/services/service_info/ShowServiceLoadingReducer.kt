/*
 * Stateless reducer that switches only the order button to its loading state; the service
 * description and the rest of the screen state are kept.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

object ShowServiceLoadingReducer : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {

    override fun invoke(context: SimpleContext<ServiceInfoState>): ServiceInfoState {
        return context.state.copy(
            orderButtonState = OrderButtonState.Loading
        )
    }
}
