package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.dashboard.components.payments.SummaryPaymentsState

/**
 * Stateless object; replaces only summaryPaymentsState with Loading and keeps every other dashboard
 * field unchanged.
 */
internal object DebtsLoadingReducer : (SimpleContext<DashboardState>) -> DashboardState {
    override fun invoke(context: SimpleContext<DashboardState>): DashboardState {
        return context.state.copy(
            summaryPaymentsState = SummaryPaymentsState.Loading
        )
    }
}
