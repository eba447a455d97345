/*
 * Draws one menu row as a flat card that fills the width and is clickable as a whole. Inside one
 * row sit the caller's icon, the label, an optional badge and a fixed arrow pointing right, 12 dp
 * apart and centred vertically. The label takes all the width left over, which keeps the badge and
 * arrow against the right edge.
 */
package ru.velrefen.modern.ui.screens.profile.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.badges.BadgeCounter
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** A row of the profile menu: its icon, label, an optional counter badge and an arrow. */
@Composable
fun ButtonProfileScreen(
    label: String,
    icon: @Composable () -> Unit,
    badge: Long? = null,
    maxLines: Int = 1,
    onClick: () -> Unit
) {
    // Elevation 0 keeps the card flat, so only its shape and foreground colour set it apart from
    // the background.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = velrefenShapes.medium,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            icon()
            // weight(1f) gives the label the remaining width. Text past maxLines lines, one by
            // default, is cut off with an ellipsis.
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                style = velrefenTypography.body1,
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis
            )
            // The badge appears only for a positive count: a count of 3 shows it, while null, 0 or
            // a negative value draws nothing.
            if (badge != null && badge > 0) BadgeCounter(count = badge)
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
            )
        }
    }
}
