/*
 * Opens the new request's address picker by turning the view model's selected address and cached
 * addresses into configuration items for a Visible picker state.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState
import ru.velrefen.utils.toConfigurationItem

/**
 *  Показ выбора адреса заявки
 */
internal class AddressSelectorVisibleReducer(
    private val viewModel: NewRequestViewModel
) : (SimpleContext<NewRequestState>) -> NewRequestState {
    /**
     * If no address is selected or none are cached, the safe calls make the matching field null
     * rather than an empty item or list.
     */
    override fun invoke(context: SimpleContext<NewRequestState>): NewRequestState =
        context.state.copy(
            addressSelectorState = AddressSelectorState.Visible(
                selectedItem = viewModel.selectedAddress?.toConfigurationItem(),
                configurationItemsList = viewModel.cachedAddressesForService?.map { it.toConfigurationItem() }
            )
        )
}
