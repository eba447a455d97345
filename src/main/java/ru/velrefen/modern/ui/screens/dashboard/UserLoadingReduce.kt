/*
 * Stateless reducer that copies the dashboard state with userState set to Loading and keeps every
 * other field unchanged.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.screens.dashboard.components.UserState

internal object UserLoadingReduce : (SimpleContext<DashboardState>) -> DashboardState {
    override fun invoke(context: SimpleContext<DashboardState>): DashboardState {
        return context.state.copy(userState = UserState.Loading)
    }
}
