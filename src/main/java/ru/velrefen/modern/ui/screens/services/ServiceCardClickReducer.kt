/*
 * Builds the state restored after a card click, taking six fields from the cached snapshot and
 * keeping every other field from the live state.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Возвращает в текущее состояние поля из сохранённого [ServicesState];
 * остальные поля остаются прежними.
 */
internal class ServiceCardClickReducer(
    private val cachedServicesState: ServicesState,
) : (SimpleContext<ServicesState>) -> ServicesState {

    /**
     * Unlisted fields such as addressSelectorState keep their current values, while the snapshot's
     * isLoading is copied too, so a snapshot taken mid-load brings the loading flag back.
     */
    override fun invoke(context: SimpleContext<ServicesState>): ServicesState =
        context.state.copy(
            isLoading = cachedServicesState.isLoading,
            selectedItem = cachedServicesState.selectedItem,
            currentServiceId = cachedServicesState.currentServiceId,
            searchString = cachedServicesState.searchString,
            servicesListState = cachedServicesState.servicesListState,
            addressState = cachedServicesState.addressState,
        )
}
