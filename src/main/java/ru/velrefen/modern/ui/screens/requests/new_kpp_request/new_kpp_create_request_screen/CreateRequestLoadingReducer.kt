/*
 * Stateless singleton reducer that sets the submit button to ButtonState.Loading during request
 * creation. CreateRequestErrorReducer sets it back to a loaded save button.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

internal object CreateRequestLoadingReducer :
    (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    override fun invoke(
        context: SimpleContext<NewKppCreateRequestState>
    ): NewKppCreateRequestState = context.state.copy(
        buttonState = ButtonState.Loading
    )
}
