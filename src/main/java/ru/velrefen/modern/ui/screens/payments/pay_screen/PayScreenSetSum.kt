/*
 * Hides the error hint under the total sum and changes nothing else on the screen.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.total_fragment.TotalFragmentState

internal suspend fun SimpleSyntax<PayScreenState, PayScreenSideEffect>.setSum() {
    reduce {
        state.copy(
            totalFragmentState = state.totalFragmentState.copy(
                isTotalErrorHintShown = false
            )
        )
    }
}
