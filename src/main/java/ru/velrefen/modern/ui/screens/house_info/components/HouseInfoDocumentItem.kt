/*
 * Draws one document as a fixed-width card with a document icon above its name, and turns a tap
 * into a screen event for the caller's handler. The card reads only the document's name and url,
 * and makes both non-null before use.
 */
package ru.velrefen.modern.ui.screens.house_info.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.domain.models.Document
import ru.velrefen.modern.ui.screens.house_info.HouseInfoScreenEvent
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** A card of one house document: its icon and name; a tap opens the document. */
@Composable
fun HouseInfoDocumentItem(document: Document, onEvent: (HouseInfoScreenEvent) -> Unit) {
    // The tap sends the url and the name with nulls turned into empty strings, so the event never
    // carries null. A document without a url sends an empty one.
    Card(
        modifier = Modifier
            .width(140.dp)
            .clickable { onEvent(HouseInfoScreenEvent.OnDocumentClick(document.url.orEmpty(), document.name.orEmpty())) },
        shape = velrefenShapes.medium,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        elevation = 0.dp
    ) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The icon has no content description because the name below carries the meaning, so
            // screen readers skip it.
            Icon(
                painter = painterResource(R.drawable.ic_document),
                contentDescription = null,
                tint = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryOnBgActive
            )
            // At most two lines, then an ellipsis, so a long name cannot stretch the 140 dp card.
            Text(
                text = document.name.orEmpty(),
                style = velrefenTypography.body2,
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
