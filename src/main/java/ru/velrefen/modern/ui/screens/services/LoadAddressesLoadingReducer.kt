/*
 * Orbit reducer that copies ServicesState with addressState set to AddressState.Loading, keeping
 * every other field as it was.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.components.address.AddressState

internal object LoadAddressesLoadingReducer : (SimpleContext<ServicesState>) -> ServicesState {
    override fun invoke(context: SimpleContext<ServicesState>): ServicesState =
        context.state.copy(
            addressState = AddressState.Loading
        )
}
