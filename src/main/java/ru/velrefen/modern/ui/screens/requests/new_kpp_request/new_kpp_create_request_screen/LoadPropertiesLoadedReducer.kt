/*
 * Reducer that sets buttonState to Loaded, carrying the save label as UiText.StringResource, so
 * the state holds a resource id rather than resolved text.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.R
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.UiText

internal val LoadPropertiesLoadedReducer: (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState = {
    it.state.copy(buttonState = ButtonState.Loaded(UiText.StringResource(R.string.save)))
}
