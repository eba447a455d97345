package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.dashboard.components.payments.SummaryPaymentsState

/**
 * Sets summaryPaymentsState to Gone; other fields are copied unchanged from the current state.
 */
internal object DebtsGoneReducer : (SimpleContext<DashboardState>) -> DashboardState {
    override fun invoke(context: SimpleContext<DashboardState>): DashboardState {
        return context.state.copy(
            summaryPaymentsState = SummaryPaymentsState.Gone
        )
    }
}
