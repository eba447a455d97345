/*
 * Suspend extension for use inside an Orbit intent. It hides the address selector by setting its
 * state to Gone through reduce, leaving the other fields untouched.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState

internal suspend fun SimpleSyntax<NewKppCreateRequestState, NewKppCreateRequestSideEffect>
        .hideAddressSelector() {
    reduce {
        state.copy(addressSelectorState = AddressSelectorState.Gone)
    }
}
