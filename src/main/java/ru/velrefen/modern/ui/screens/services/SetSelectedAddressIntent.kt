/*
 * Puts the chosen address into addressState as Loaded, paired with the list the view model keeps
 * in cachedConfigurationItems.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.modern.ui.screens.services.components.address.AddressState

/**
 * Показывает выбранный адрес вместе с закешированным списком адресов.
 */
internal suspend fun SimpleSyntax<ServicesState, ServicesSideEffect>.setSelectedAddressIntent(
    selectedAddress: ConfigurationItem,
    model: ServicesViewModel,
) {
    // Only addressState changes, and model.selectedItem is not written here.
    reduce {
        state.copy(
            addressState = AddressState.Loaded(
                selectedAddress,
                model.cachedConfigurationItems,
            ),
        )
    }
}
