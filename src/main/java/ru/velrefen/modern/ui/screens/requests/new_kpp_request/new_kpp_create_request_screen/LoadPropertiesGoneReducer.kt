/*
 * Reducer returning a state copy whose buttonState is ButtonState.Gone; it is one of three button
 * reducers, alongside Loading and Loaded.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

internal val LoadPropertiesGoneReducer: (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState = {
    it.state.copy(buttonState = ButtonState.Gone)
}
