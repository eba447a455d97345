/*
 * Orbit reducer that copies the current ServicesState with servicesListState set to
 * ServicesListState.Loading; all other fields keep their values, and setServicesLoading applies
 * it.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.components.services_list.ServicesListState

internal object GetServicesLoadingReducer : (SimpleContext<ServicesState>) -> ServicesState {
    override fun invoke(context: SimpleContext<ServicesState>): ServicesState =
        context.state.copy(
            servicesListState = ServicesListState.Loading
        )
}
