/*
 * Draws the ordering controls of a service, but only once its state is Success. It shows a
 * placeholder while the order button loads, then a row of minus, count, plus and the primary
 * button, or nothing when the button is Gone. The count lives in local compose state that starts
 * from the loaded state's count. Each tap changes it and reports the new value through
 * onOrderClick, while the primary button calls onOrderApplyClick with no count. OrderButtonRegular
 * draws the same button without the counter or the Success check.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components.order_button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.components.loading.CardLoading
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import androidx.compose.foundation.layout.height
import ru.velrefen.modern.ui.components.buttons.ButtonHeight

/**
 * The order bar of a service: the counter of items (each change goes to [onOrderClick]) and the
 * order button. Shown once the service has loaded; the count starts from the state's count.
 */
@Composable
fun OrderButton(
    modifier: Modifier = Modifier,
    serviceItem: ServiceState,
    orderButtonState: OrderButtonState,
    onOrderApplyClick: () -> Unit,
    onOrderClick: (Int) -> Unit,
) {
    // Any service state other than Success hides the whole bar, including the loading placeholder.
    if (serviceItem !is ServiceState.Success) return
    when (orderButtonState) {
        is OrderButtonState.Loading -> CardLoading(modifier = modifier.fillMaxWidth().height(ButtonHeight.LARGE))
        is OrderButtonState.Loaded -> {
            // remember has no key here. The value is therefore taken from the state's count only
            // when this branch enters composition, and after that the counter keeps its own value.
            var count by remember { mutableIntStateOf(orderButtonState.count) }
            Row(
                modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Minus only works while the count is above 1. For example, one tap at 2 gives 1,
                // which disables the button and reports 1.
                TextButton(enabled = count > 1, onClick = { count--; onOrderClick(count) }) { Text("−", style = velrefenTypography.h2) }
                // The count is drawn in the alert colour when isError is set, and in the primary
                // colour otherwise.
                Text(
                    text = count.toString(),
                    style = velrefenTypography.body1,
                    color = if (orderButtonState.isError) VelrefenSdkConfigManager.ColorPalette.basicOnBgAlert else VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                )
                // Plus has no upper bound here: each tap adds one and reports the new value.
                TextButton(onClick = { count++; onOrderClick(count) }) { Text("+", style = velrefenTypography.h2) }
                // weight(1f) gives the button the width left over after the counter. Whether it
                // can be pressed depends only on the state's enabled flag, not on the count.
                ButtonPrimary(
                    modifier = Modifier.weight(1f),
                    text = orderButtonState.buttonText,
                    enabled = orderButtonState.enabled,
                    onClick = onOrderApplyClick,
                )
            }
        }
        is OrderButtonState.Gone -> {}
    }
}

/** The order button alone, for services ordered without a count. */
@Composable
fun OrderButtonRegular(modifier: Modifier = Modifier, state: OrderButtonState, onClick: () -> Unit) {
    // Handles Loading and Gone in the same way as OrderButton, but draws no counter and does not
    // look at the service state.
    when (state) {
        is OrderButtonState.Loading -> CardLoading(modifier = modifier.fillMaxWidth().height(ButtonHeight.LARGE))
        is OrderButtonState.Loaded -> ButtonPrimary(
            modifier = modifier.fillMaxWidth(),
            text = state.buttonText,
            enabled = state.enabled,
            onClick = onClick,
        )
        is OrderButtonState.Gone -> {}
    }
}
