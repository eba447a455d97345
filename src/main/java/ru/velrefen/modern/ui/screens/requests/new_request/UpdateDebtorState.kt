/*
 * Wraps reduceDebtorState in an Orbit reduce so the debtor message flag is refreshed from the view
 * model's cached user info.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.updateDebtorState(
    viewModel: NewRequestViewModel,
) {
    reduce {
        reduceDebtorState(viewModel)
    }
}
