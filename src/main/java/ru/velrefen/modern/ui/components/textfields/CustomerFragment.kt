/*
 * Draws the request address section: an h3 heading, then either a shimmering bar while the address
 * state loads or a bordered row with the selected address. The row accepts taps and shows a
 * drop-down arrow only when the loaded state holds more than one address; otherwise it is a
 * read-only box. The caller supplies the state and decides what a tap does.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTextFieldShapes
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * The address a request is made for; when the service is offered at more than one address, a tap
 * opens the address selector.
 */
@Composable
fun CustomerFragment(
    customerAddressFragmentState: CustomerAddressFragmentState,
    modifier: Modifier = Modifier,
    onAddressSelectorClick: () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = stringResource(R.string.qr_payment_address),
            style = velrefenTypography.h3,
            color = ColorVelrefen.basicOnBgPrimary
        )
        // The loading bar has a fixed height of 52 dp instead of a text line height, because it
        // stands in for the whole bordered row.
        when (customerAddressFragmentState) {
            is CustomerAddressFragmentState.Loading -> TextLineLoading(
                modifier = Modifier.fillMaxWidth(),
                height = 52.dp
            )

            is CustomerAddressFragmentState.Loaded -> {
                // A null list counts as 0 addresses. With 0 or 1 address there is nothing to
                // choose, so the row takes no taps. For example, two addresses give 2 > 1, so a
                // tap calls onAddressSelectorClick and the arrow is shown.
                val isSelectable = (customerAddressFragmentState.addresses?.size ?: 0) > 1
                // border comes before clickable and padding. The text-field-shaped border
                // therefore follows the row's outer edge, while the touch area and the 16 dp
                // padding sit inside it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, ColorVelrefen.BasicOnBgStroke, velrefenTextFieldShapes.medium)
                        .clickable(enabled = isSelectable, onClick = onAddressSelectorClick)
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When no address is selected, the row shows the address-selecting string
                    // instead, whether or not the list can be opened.
                    Text(
                        text = customerAddressFragmentState.selectedAddress?.address
                            ?: stringResource(R.string.counter_screen_address_selecting),
                        modifier = Modifier.weight(1f),
                        style = velrefenTypography.body1,
                        color = ColorVelrefen.basicOnBgPrimary
                    )
                    if (isSelectable) {
                        Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = ColorVelrefen.basicOnBgSecondary)
                    }
                }
            }
        }
    }
}
