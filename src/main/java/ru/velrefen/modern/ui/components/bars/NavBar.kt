/*
 * Lays out a tappable row: a 32 dp circular avatar, an 8 dp gap and the name on a single line.
 * Tapping anywhere in the row calls onClick.
 */
package ru.velrefen.modern.ui.components.bars

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * The user's avatar and name at the start of the main top bar; a tap opens the profile.
 */
@Composable
fun NavBar(
    modifier: Modifier = Modifier,
    name: String,
    @DrawableRes avatarDrawable: Int,
    onClick: () -> Unit
) {
    // clickable is added to the row's own modifier, so the hit area covers the avatar, the gap and
    // the name together.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip(CircleShape) crops the sized drawable, so a square image shows as a 32 dp disc.
        // contentDescription is null, so accessibility services skip the image.
        Image(
            painter = painterResource(avatarDrawable),
            contentDescription = null,
            modifier = Modifier.size(32.dp).clip(CircleShape)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // A long name is cut to one line with an ellipsis instead of wrapping and making the row
        // taller.
        Text(
            text = name,
            color = ColorVelrefen.HeaderOnBgActive,
            style = velrefenTypography.h3,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
