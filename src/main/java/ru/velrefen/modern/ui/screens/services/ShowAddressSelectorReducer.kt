/*
 * Makes the address selector visible, filling it from the view model's selectedItem and
 * cachedConfigurationItems.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState

/**
 * Открыть список адресов с выбранным адресом и закешированным
 * списком адресов.
 */
internal class ShowAddressSelectorReducer(
    private val model: ServicesViewModel,
) : (SimpleContext<ServicesState>) -> ServicesState {

    /**
     * The model is read on each invoke rather than at construction, so one reducer instance
     * reflects later model changes.
     */
    override fun invoke(context: SimpleContext<ServicesState>): ServicesState =
        context.state.copy(
            addressSelectorState = AddressSelectorState.Visible(
                model.selectedItem,
                model.cachedConfigurationItems,
            ),
        )
}
