/*
 * Shows the payment summary as a lazy list item. It fades with the same flag as the debts item and
 * uses the same linear timings of 300 ms in and 200 ms out, so the two items fade together when
 * the flag changes.
 */
package ru.velrefen.modern.ui.screens.payments.components.addresses_tab

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ru.velrefen.modern.ui.screens.dashboard.components.payments.SummaryPaymentsState
import ru.velrefen.modern.ui.screens.payments.PaymentsScreenEvent

internal class AnimatedSummaryItem(
    private val isDebtsVisible: MutableState<Boolean>,
    private val summaryFragmentState: SummaryPaymentsState,
    private val currencySymbol: String,
    private val onEvent: (PaymentsScreenEvent) -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        AnimatedVisibility(
            visible = debtsVisible(),
            enter = fadeIn(animationSpec = tween(
                durationMillis = 300,
                delayMillis = 0,
                easing = LinearEasing,
            )),
            exit = fadeOut(animationSpec = tween(
                durationMillis = 200,
                delayMillis = 0,
                easing = LinearEasing,
            )),
        ) {
            // The pay button's value is wrapped in an OnBulkPayButtonClick event and sent through
            // onEvent, so this item only reports the click.
            SummaryFragment(
                state = summaryFragmentState,
                currencySymbol = currencySymbol,
                onPayButtonClick = { onEvent(PaymentsScreenEvent.OnBulkPayButtonClick(it)) },
            )
        }
    }

    /**
     * Reading the flag during composition means a change triggers recomposition and starts the
     * fade.
     */
    private fun debtsVisible() = isDebtsVisible.value
}
