/*
 * Sets addressState to Loaded from view model data, unlike setSelectedAddressIntent, which takes
 * the selected address as an argument.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.components.address.AddressState

/**
 * Показать дроп-даун адресов. Выбранный адрес и полный список
 * берутся из ServicesViewModel.
 */
internal class ShowAddressesReducer(
    private val model: ServicesViewModel,
) : (SimpleContext<ServicesState>) -> ServicesState {

    /**
     * A null model.selectedItem passes into Loaded unchanged.
     */
    override fun invoke(context: SimpleContext<ServicesState>): ServicesState =
        context.state.copy(
            addressState = AddressState.Loaded(
                model.selectedItem,
                model.cachedConfigurationItems,
            ),
        )
}
