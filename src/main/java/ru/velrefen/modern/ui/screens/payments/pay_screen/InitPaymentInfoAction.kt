package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class InitPaymentInfoAction(
    private val sum: String,
    private val commissionPercentage: String,
    private val commissionString: String,
    private val minCommissionString: String,
    private val totalSum: String
) {
    /**
     * Runs once payment info is ready. It clears loading, scrolls back to the top and always shows
     * the commission block, passing the strings through unformatted.
     */
    suspend fun invoke(syntax: SimpleSyntax<PayScreenState, PayScreenSideEffect>) = syntax.reduce {
        state.copy(
            isLoading = false,
            scrollPosition = 0,
            oldScrollPosition = 0,
            commissionState = CommissionFragmentState(
                isVisible = true,
                amount = sum,
                commissionPercentage = commissionPercentage
            ),
            sumFragmentState = SumFragmentState(
                false,
                commissionString,
                minCommissionString,
                totalSum
            )
        )
    }
}
