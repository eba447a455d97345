package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * With a vehicle number typed, the vehicles must be valid; the visitors are checked by the view
 * model only when a visitor is named too.
 */
internal suspend fun SimpleSyntax<NewKppCreateRequestState, NewKppCreateRequestSideEffect>.validateRequestWithTransportNumber(
    isDateFilled: Boolean,
    isTransportFilled: Boolean,
    isDynamicFieldsFilled: Boolean
) {
    reduce {
        state.copy(
            isDateError = !isDateFilled,
            isVisitorError = false,
            isTransportError = !isTransportFilled,
            isDynamicFieldsFillError = !isDynamicFieldsFilled
        )
    }
}

/**
 * With no vehicle number, either the visitors or the vehicles are enough; the visitors are flagged
 * when neither is filled.
 */
internal suspend fun SimpleSyntax<NewKppCreateRequestState, NewKppCreateRequestSideEffect>.validateRequestWithoutTransportNumber(
    isDateFilled: Boolean,
    isVisitorFilled: Boolean,
    isTransportFilled: Boolean,
    isDynamicFieldsFilled: Boolean
) {
    reduce {
        state.copy(
            isDateError = !isDateFilled,
            isVisitorError = !isVisitorFilled && !isTransportFilled,
            isTransportError = false,
            isDynamicFieldsFillError = !isDynamicFieldsFilled
        )
    }
}
