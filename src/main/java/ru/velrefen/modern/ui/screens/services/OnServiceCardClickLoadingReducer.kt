/*
 * Orbit reducer that copies ServicesState with servicesListState set to ServicesListState.Loading;
 * other fields are unchanged, so its result matches GetServicesLoadingReducer.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.components.services_list.ServicesListState

internal object OnServiceCardClickLoadingReducer : (SimpleContext<ServicesState>) -> ServicesState {
    override fun invoke(context: SimpleContext<ServicesState>): ServicesState =
        context.state.copy(
            servicesListState = ServicesListState.Loading
        )
}
