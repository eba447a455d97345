/*
 * Reducer that hides the address selector by setting its state to Gone; the copy keeps every other
 * field of the screen state.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState

object HideAddressSelectorReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        return reduce.state.copy(
            addressSelectorState = AddressSelectorState.Gone
        )
    }
}
