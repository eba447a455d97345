/*
 * The dashboard's empty placeholder: an icon over a centred message, both in the secondary
 * on-background colour, 16 dp apart in a full-width column.
 */
package ru.velrefen.modern.ui.screens.dashboard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** The placeholder the dashboard shows when it has no payments, adverts or popular services. */
@Composable
fun EmptyDashboardScreenFragment(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and fillMaxWidth is added to it.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // There is no content description: the icon is decorative, and the text below carries the
        // meaning.
        Icon(
            painter = painterResource(R.drawable.ic_payments_empty),
            contentDescription = null,
            tint = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
        )
        // Centred alignment keeps the wrapped lines of a long message centred under the icon.
        Text(
            text = stringResource(R.string.dashboard_empty_message),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
            style = velrefenTypography.body1,
            textAlign = TextAlign.Center
        )
    }
}
