/*
 * Builds a state copy whose debtor message flag follows the cached user's debtor info. A missing
 * user or missing debtor info yields false.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun SimpleContext<NewRequestState>.reduceDebtorState(
    newRequestViewModel: NewRequestViewModel,
) = state.copy(
    isDebtorMessageShown = newRequestViewModel.cachedUserInfo?.debtorInfo?.isDebtor ?: false,
)
