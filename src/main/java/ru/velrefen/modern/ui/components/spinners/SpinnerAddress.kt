/*
 * Provides the address header control and its loading placeholder. The loaded form shows the
 * address name in the header's active colour with a drop-down arrow and passes taps to the caller.
 * The placeholder is a single shimmering bar of h3 line height.
 */
package ru.velrefen.modern.ui.components.spinners

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * The current address with a drop-down arrow; a tap opens the address selector.
 */
@Composable
fun SpinnerAddress(modifier: Modifier = Modifier, addressName: String?, onClick: () -> Unit) {
    // clickable comes before padding, so taps on the padded area around the text and arrow count
    // too.
    Row(
        modifier = modifier.clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill = false lets the name shrink to the space left after the arrow without
        // stretching. A long name is cut to one line with an ellipsis and the arrow stays visible.
        // A short name keeps the arrow right beside it.
        Text(
            text = addressName.orEmpty(),
            modifier = Modifier.weight(1f, fill = false),
            color = ColorVelrefen.HeaderOnBgActive,
            style = velrefenTypography.h3,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = null,
            tint = ColorVelrefen.HeaderOnBgActive,
            modifier = Modifier.size(24.dp)
        )
    }
}

/** Placeholder of SpinnerAddress while the addresses load. */
@Composable
fun SpinnerAddressLoading(modifier: Modifier = Modifier) {
    TextLineLoading(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 16.dp).width(200.dp),
        height = velrefenTypography.h3.lineHeight.value.dp
    )
}
