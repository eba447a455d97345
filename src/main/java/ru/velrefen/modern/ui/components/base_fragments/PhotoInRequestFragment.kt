/*
 * Renders the photo-attachment block of a request form: a header row with an add button above a
 * horizontally scrolling row of thumbnails. The caller owns the list of attached files and both
 * callbacks. The add button sends a bare event, while each thumbnail sends its own file URI back
 * through the delete callback so the caller can remove that file from its list.
 */
package ru.velrefen.modern.ui.components.base_fragments

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.modern.ui.components.cards.images.ImagePhoto
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun PhotoInRequestFragment(
    imageList: List<AttachedFile>,
    isEnabled: Boolean = true,
    onAddClick: () -> Unit,
    onDeleteClick: (Uri) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PhotoButton(isEnabled, onAddClick)
        // isEnabled is not passed to the row, so thumbnail delete actions stay active even when
        // adding is disabled.
        PhotoRow(imageList, onDeleteClick)
    }
}

@Composable
fun PhotoButton(isEnabled: Boolean = true, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.request_photo),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W600,
            style = velrefenTypography.h2
        )
        // The add button only reacts to clicks while enabled
        val clickableModifier = if (isEnabled) Modifier.clickable { onClick() } else Modifier
        // The clickable modifier comes before size, so the whole 48dp box is the touch target
        // rather than just the icon's drawn area.
        Box(
            modifier = clickableModifier
                .size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_rebranding_add_btn),
                contentDescription = "add_photo_button",
                tint = if (isEnabled) {
                    VelrefenSdkConfigManager.ColorPalette.basicBgAccent
                } else {
                    VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgDisabled
                }
            )
        }
    }
}

@Composable
private fun PhotoRow(imageList: List<AttachedFile>, onDeleteClick: (Uri) -> Unit) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Items are built by index with no key, so per-item state follows position: removing an
        // earlier photo shifts later ones into earlier slots. An empty list draws nothing below
        // the header.
        items(
            count = imageList.size,
            contentType = { null },
        ) {
            val file = imageList[it]
            ImagePhoto(
                Modifier.size(156.dp, 123.dp),
                photo = file.uri,
                onDeleteClick = { onDeleteClick(file.uri) })
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun PhotoButtonPreview() {
    VelrefenTheme {
        // With an empty list, the preview shows only the header and the enabled add button.
        PhotoInRequestFragment(
            listOf(),
            onAddClick = { },
            onDeleteClick = { }
        )
    }
}
