/*
 * Builds an Orbit reducer that marks one address as chosen by replacing the customer address
 * section with a Loaded state built from the view model's cached service addresses.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.AddressForService
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState

/**
 *  Выбран адрес
 */
internal class AddressSelectedReducer(
    private val viewModel: NewRequestViewModel,
    private val selectedAddress: AddressForService
) : (SimpleContext<NewRequestState>) -> NewRequestState {
    /**
     * Only the address section changes; copy keeps every other state field as it was.
     */
    override fun invoke(context: SimpleContext<NewRequestState>): NewRequestState =
        context.state.copy(
            customerAddressFragmentState = CustomerAddressFragmentState.Loaded(
                addresses = viewModel.cachedAddressesForService,
                selectedAddress = selectedAddress
            )
        )
}
