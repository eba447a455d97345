/*
 * Draws a drawable resource as a 24 dp accent-tinted icon centred in a 40 dp circle, leaving 8 dp
 * of background on each side; the caller's modifier comes before the size.
 */
package ru.velrefen.modern.ui.components.icons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.ColorVelrefen

/** An icon in the accent colour on a round tinted background. */
@Composable
fun IconCircle(modifier: Modifier = Modifier, @DrawableRes icon: Int) {
    Box(
        modifier = modifier
            .size(40.dp)
            .background(ColorVelrefen.BasicBgColorSubstrate, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The resource must be one painterResource can load; the tint replaces the drawable's own
        // colours.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = ColorVelrefen.basicBgAccent,
            modifier = Modifier.size(24.dp)
        )
    }
}
