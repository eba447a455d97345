/*
 * Puts the order button into its Loading state while a request is sent and leaves all other state
 * unchanged; it holds no data, so it is an object.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

/**
 *  Отправка запроса, загрузка
 */
internal object SendRequestLoadingReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>): NewRequestState =
        context.state.copy(
            orderButtonState = OrderButtonState.Loading
        )
}
