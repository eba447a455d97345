/*
 * Builds three small rounded buttons from one pattern: a background in the small theme shape, then
 * a click area, then padding. ButtonComments adds a 16 dp mail icon and caption text in a single
 * colour. ButtonDownload and ButtonFindOutMore pass an accent-tinted icon to SmallIconButton,
 * which supplies the substrate background and 8 dp padding.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** Small rounded button with a comments icon and a text (usually the number of comments). */
@Composable
fun ButtonComments(
    text: String,
    textColor: Color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
    bgColor: Color = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the whole padded pill, inset included, is the touch
    // target.
    Row(
        modifier = Modifier
            .background(bgColor, velrefenShapes.small)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon takes textColor as its tint, so one argument styles both the icon and the text.
        Icon(Icons.Filled.MailOutline, contentDescription = null, tint = textColor, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = text, color = textColor, style = velrefenTypography.caption)
    }
}

/** Round icon button that downloads a file. */
@Composable
fun ButtonDownload(onClick: () -> Unit) {
    // Only the icon differs from ButtonFindOutMore. The background, padding and click handling all
    // come from SmallIconButton.
    SmallIconButton(onClick) {
        Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null, tint = VelrefenSdkConfigManager.ColorPalette.basicBgAccent)
    }
}

/** Round icon button that opens more information. */
@Composable
fun ButtonFindOutMore(onClick: () -> Unit) {
    SmallIconButton(onClick) {
        Icon(Icons.Filled.Info, contentDescription = null, tint = VelrefenSdkConfigManager.ColorPalette.basicBgAccent)
    }
}

/**
 * Shared frame for the icon-only buttons. The icon slot sits inside a padded row, so the button
 * measures the icon plus 8 dp on each side, and that whole area responds to taps.
 */
@Composable
private fun SmallIconButton(onClick: () -> Unit, icon: @Composable () -> Unit) {
    Row(
        modifier = Modifier
            .background(VelrefenSdkConfigManager.ColorPalette.basicBgColorSubstrate, velrefenShapes.small)
            .clickable(onClick = onClick)
            .padding(8.dp)
    ) { icon() }
}
