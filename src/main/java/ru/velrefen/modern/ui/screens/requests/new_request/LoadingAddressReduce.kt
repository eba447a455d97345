/*
 * Inside an Orbit intent, reduces the screen state so the customer address section shows Loading,
 * with the other state fields copied unchanged.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState

suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.setAddressLoading() {
    reduce {
        state.copy(
            customerAddressFragmentState = CustomerAddressFragmentState.Loading
        )
    }
}
