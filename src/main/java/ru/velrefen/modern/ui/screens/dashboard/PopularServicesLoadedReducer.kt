/*
 * Marks popular services as Success with the list cached on the view model, so that list must be
 * stored before this runs; other fields are copied unchanged.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.dashboard.components.popular_services.PopularServicesState

internal class PopularServicesLoadedReducer(
    private val viewModel: DashboardViewModel
) : (SimpleContext<DashboardState>) -> DashboardState {
    override fun invoke(context: SimpleContext<DashboardState>): DashboardState {
        return context.state.copy(
            popularServicesState = PopularServicesState.Success(
                popularServices = viewModel.cachedPopularServicesList
            )
        )
    }
}
