/*
 * Reducer that marks an address as chosen by switching the customer address state to Loaded,
 * pairing the view model's cached address list with the chosen address.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.AddressForService
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState

/**
 * selectedAddress is fixed when the reducer is built, while the address list is read from the view
 * model only when invoke runs.
 */
class SetSelectedAddressReducer(
    private val viewModel: NewKppCreateRequestViewModel,
    private val selectedAddress: AddressForService,
) : (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    override fun invoke(context: SimpleContext<NewKppCreateRequestState>): NewKppCreateRequestState =
        context.state.copy(
            customerAddressFragmentState = CustomerAddressFragmentState.Loaded(
                viewModel.cachedAddressesForService,
                selectedAddress,
            ),
        )
}
