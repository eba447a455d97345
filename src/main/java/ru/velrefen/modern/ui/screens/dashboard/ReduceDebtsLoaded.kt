/*
 * Suspending Orbit extension that shows the view model's cached debts as Loaded; it reads the
 * cache when reduce runs, so the list must be filled first.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.dashboard.components.payments.SummaryPaymentsState

internal suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.reduceDebtsLoaded(
    viewModel: DashboardViewModel
) {
    reduce {
        state.copy(
            summaryPaymentsState = SummaryPaymentsState.Loaded(
                viewModel.cachedDebtsList
            )
        )
    }
}
