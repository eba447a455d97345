/*
 * Shows the debts fragment as a lazy list item that fades in and out according to a shared
 * visibility flag. UtilitiesFilterChipsItem also writes this MutableState, so changing the flag
 * there makes this item fade out and back in. The constructor values go to DebtsFragment
 * unchanged.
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
import androidx.compose.ui.Modifier
import ru.velrefen.modern.ui.screens.payments.PaymentsScreenEvent

internal class AnimatedDebtsItem(
    private val isDebtsVisible: MutableState<Boolean>,
    private val horizontalPadding: Modifier,
    private val debtsFragmentState: DebtsFragmentState,
    private val currencySymbol: String,
    private val onEvent: (PaymentsScreenEvent) -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        // Fade-in takes 300 ms and fade-out 200 ms, both linear with no delay. While the flag is
        // false, the fragment leaves composition once the exit finishes.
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
            DebtsFragment(
                modifier = horizontalPadding,
                debtsFragmentState = debtsFragmentState,
                currencySymbol = currencySymbol,
                onEvent = onEvent,
            )
        }
    }

    /**
     * Reading the state during composition makes this item recompose whenever the flag changes.
     */
    private fun debtsVisible() = isDebtsVisible.value
}
