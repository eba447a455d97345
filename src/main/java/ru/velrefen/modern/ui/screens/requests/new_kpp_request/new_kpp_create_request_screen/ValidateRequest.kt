package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Marks what is missing in a pass request with a vehicle number: dates, vehicles, fields. */
internal suspend fun SimpleSyntax<NewKppCreateRequestState, NewKppCreateRequestSideEffect>.validateRequestWithTransportNumber(
    isDateFilled: Boolean,
    isTransportFilled: Boolean,
    isDynamicFieldsFilled: Boolean,
) {
    reduce {
        state.copy(
            isDateError = !isDateFilled,
            isTransportError = !isTransportFilled,
            isDynamicFieldsFillError = !isDynamicFieldsFilled,
        )
    }
}

/** Marks what is missing in a pass request without a vehicle number: dates, visitors, vehicles, fields. */
internal suspend fun SimpleSyntax<NewKppCreateRequestState, NewKppCreateRequestSideEffect>.validateRequestWithoutTransportNumber(
    isDateFilled: Boolean,
    isVisitorFilled: Boolean,
    isTransportFilled: Boolean,
    isDynamicFieldsFilled: Boolean,
) {
    reduce {
        state.copy(
            isDateError = !isDateFilled,
            isVisitorError = !isVisitorFilled,
            isTransportError = !isTransportFilled,
            isDynamicFieldsFillError = !isDynamicFieldsFilled,
        )
    }
}
