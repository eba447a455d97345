/*
 * Stateless reducer that switches only popularServicesState to Loading and copies every other
 * dashboard field unchanged; one object instance serves all callers.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.dashboard.components.popular_services.PopularServicesState

internal object PopularServicesLoadingReducer : (SimpleContext<DashboardState>) -> DashboardState {
    override fun invoke(context: SimpleContext<DashboardState>): DashboardState {
        return context.state.copy(
            popularServicesState = PopularServicesState.Loading
        )
    }
}
