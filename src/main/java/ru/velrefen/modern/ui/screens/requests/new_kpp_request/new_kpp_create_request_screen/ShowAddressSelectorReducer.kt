/*
 * Reducer that opens the address selector, converting the view model's selected address and cached
 * addresses to ConfigurationItem values for it.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState
import ru.velrefen.utils.toConfigurationItem

class ShowAddressSelectorReducer(private val viewModel: NewKppCreateRequestViewModel) :
    (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    override fun invoke(context: SimpleContext<NewKppCreateRequestState>): NewKppCreateRequestState {
        // Null when no address is selected.
        val selectedItem: ConfigurationItem? = viewModel.selectedAddress?.toConfigurationItem()
        // Stays null, not empty, when there is no cache; for example, no cached addresses gives
        // Visible(selectedItem, null).
        val items: List<ConfigurationItem>? =
            viewModel.cachedAddressesForService?.map { it.toConfigurationItem() }
        return context.state.copy(
            addressSelectorState = AddressSelectorState.Visible(selectedItem, items),
        )
    }
}
