/*
 * Callback that either opens the request screen or goes back a screen.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ReviewFlowNavigation(
    private val needToOpenRequest: Boolean?,
    private val model: NewRequestViewModel,
) : () -> Unit {
    override fun invoke() {
        // Only true posts OpenRequestScreen; false or null pops the back stack, which is skipped
        // when navController is null.
        if (needToOpenRequest == true) {
            model.intent {
                postSideEffect(NewRequestSideEffect.OpenRequestScreen)
            }
        } else model.navController?.popBackStack()
    }
}
