/*
 * Reduces the screen state so the customer address section holds a loaded value built from the
 * model's cached addresses and selected address.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState

suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.setAddressLoaded(model: NewRequestViewModel) {
    reduce {
        // Both values are read from the model only when this block runs, so they should be set
        // before it runs.
        state.copy(
            customerAddressFragmentState = CustomerAddressFragmentState.Loaded(
                model.cachedAddressesForService,
                model.selectedAddress
            )
        )
    }
}
