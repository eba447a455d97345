/*
 * Shows the utilities filter chips as a lazy list item. On each chip click it reports the
 * selection and briefly sets the shared flag false, so the debts and summary items fade out and
 * back in.
 */
package ru.velrefen.modern.ui.screens.payments.components.addresses_tab

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.velrefen.modern.ui.components.chips.FilterChips
import ru.velrefen.modern.ui.screens.payments.PaymentsScreenEvent
import ru.velrefen.modern.ui.screens.payments.components.services_tab.FilterChipsState

internal class UtilitiesFilterChipsItem(
    private val utilitiesFilterChipsState: FilterChipsState,
    private val debtsAnimationScope: CoroutineScope,
    private val onEvent: (PaymentsScreenEvent) -> Unit,
    private val isDebtsVisible: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        FilterChips(
            modifier = Modifier.fillMaxWidth(),
            state = utilitiesFilterChipsState,
            onChipClick = { selected ->
                // hide the debts briefly so they fade back in after the filter changes
                debtsAnimationScope.launch {
                    debtsVisible(false)
                    // Example: a click at 0 ms sets the flag false and the 200 ms fade-out ends at
                    // 200 ms. The flag returns true at 300 ms, and the 300 ms fade-in runs until
                    // about 600 ms. The selection event is sent without waiting for this delay.
                    delay(300)
                    debtsVisible(true)
                }
                onEvent(PaymentsScreenEvent.OnUtilitiesFilterChipClick(selected))
            },
        )
    }

    /**
     * Writes the state read by both animated items, which schedules their recomposition.
     */
    private fun debtsVisible(isVisible: Boolean) {
        this.isDebtsVisible.value = isVisible
    }
}
