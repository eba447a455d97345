/*
 * Shows a centred picture with a message under it in place of a list that has nothing to show. The
 * two are 16 dp apart and surrounded by 32 dp of padding.
 */
package ru.velrefen.modern.ui.components.placeholders

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/** Shown instead of an empty list: a picture and a message under it. */
@Composable
fun EmptyListPlaceholder(modifier: Modifier = Modifier, @DrawableRes drawable: Int, message: String) {
    // fillMaxWidth comes before padding, so the 32 dp padding sits inside the full width and the
    // content is centred in the space that remains.
    Column(
        modifier = modifier.fillMaxWidth().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The picture has no content description, so accessibility services read only the message.
        Image(painter = painterResource(drawable), contentDescription = null, modifier = Modifier.size(120.dp))
        Text(
            text = message,
            style = velrefenTypography.body1,
            color = ColorVelrefen.basicOnBgSecondary,
            textAlign = TextAlign.Center
        )
    }
}
