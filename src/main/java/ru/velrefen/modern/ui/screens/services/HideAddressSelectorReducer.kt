/*
 * Orbit reducer returning a copy of ServicesState whose addressSelectorState is
 * AddressSelectorState.Gone; every other field is carried over unchanged.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState

internal object HideAddressSelectorReducer : (SimpleContext<ServicesState>) -> ServicesState {
    override fun invoke(context: SimpleContext<ServicesState>): ServicesState =
        context.state.copy(
            addressSelectorState = AddressSelectorState.Gone
        )
}
