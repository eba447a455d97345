/*
 * Renders a full-width, 56dp-tall header row with a title on the left and, only when a click
 * callback is supplied, a tappable localized "all" label pushed to the right edge. Colors come
 * from the SDK config palette and text styles from the shared typography.
 */
package ru.velrefen.modern.ui.screens.dashboard.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun LabelAll(
    modifier: Modifier = Modifier,
    labelName: String,
    onAllButtonClick: (() -> Unit)? = null
) {
    // Vertical padding is zero, so the whole fixed 56dp height is used to center the text
    // vertically.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = labelName,
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W500,
            style = velrefenTypography.h3
        )
        // With a null callback the row holds only the title, and SpaceBetween then leaves it at
        // the start.
        onAllButtonClick?.let {
            Text(
                text = stringResource(id = R.string.counter_screen_counter_type_all),
                modifier = Modifier.clickable(onClick = it),
                color = VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgActive,
                style = velrefenTypography.body2
            )
        }
    }
}
