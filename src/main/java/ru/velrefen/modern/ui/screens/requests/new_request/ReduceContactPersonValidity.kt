/*
 * Wraps ContactPersonValidityReducer in an Orbit reduce call, so intent code can report name and
 * phone validity with one suspend call; arguments pass through unchanged.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 *  Валидность контактного лица
 */
internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.reduceContactPersonValidity(
    isContactPersonNameValid: Boolean,
    isContactPersonPhoneValid: Boolean,
    viewModel: NewRequestViewModel,
    totalPrice: Float
) {
    reduce(
        ContactPersonValidityReducer(
            isContactPersonNameValid,
            isContactPersonPhoneValid,
            viewModel,
            totalPrice
        )
    )
}
