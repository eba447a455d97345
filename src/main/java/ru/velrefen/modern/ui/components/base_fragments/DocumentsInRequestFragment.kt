/*
 * Renders the attached-documents section of a request form: a header row with a title and an add
 * button, then a horizontal list of document cards once any are attached.
 * DocumentsInRequestFragment builds its UI from FilesButton and DocumentsRow. It passes the enable
 * flag to the button and the delete callback down to each card. It holds no state, so the caller
 * owns the list and supplies a new one after an add or delete.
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
import ru.velrefen.modern.domain.AttachedFileType
import ru.velrefen.modern.ui.components.cards.DocumentsCard
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun DocumentsInRequestFragment(
    documentsList: List<AttachedFile>,
    isEnabled: Boolean,
    onAddClick: () -> Unit,
    onDeleteClick: (Uri) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        // The header is shown even when the list is empty, and isEnabled only controls whether the
        // add button reacts and how it is tinted.
        FilesButton(
            attachedFileType = AttachedFileType.DOCUMENT,
            enabled = isEnabled,
            onClick = { onAddClick() }
        )
        // With a single child the 16.dp spacing adds no gap, so skipping the row leaves no empty
        // space below the header.
        if (documentsList.isNotEmpty()) {
            DocumentsRow(documentsList, onDeleteClick)
        }
    }
}

/**
 * The title comes from the file type, so the same header works for files, photos and documents.
 */
@Composable
fun FilesButton(
    attachedFileType: AttachedFileType,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = when (attachedFileType) {
                AttachedFileType.FILE -> stringResource(id = R.string.request_file)
                AttachedFileType.PHOTO -> stringResource(id = R.string.request_photo)
                AttachedFileType.DOCUMENT -> stringResource(id = R.string.request_documents)
            },
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W600,
            style = velrefenTypography.h2
        )
        // When disabled, the clickable modifier is left out entirely, so taps do nothing, while
        // the 48.dp box keeps the same size and layout.
        Box(
            modifier = Modifier
                .then(
                    if (enabled) Modifier.clickable(onClick = { onClick() })
                    else Modifier
                )
                .size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            // The tint switches between the accent color and the disabled palette color.
            Icon(
                painter = painterResource(id = R.drawable.ic_rebranding_add_btn),
                contentDescription = "add_document_button",
                tint = if (enabled) VelrefenSdkConfigManager.ColorPalette.basicBgAccent
                else
                    VelrefenSdkConfigManager
                        .ColorPalette.buttonTertiaryOnBgDisabled
            )
        }
    }
}

@Composable
private fun DocumentsRow(
    documentsList: List<AttachedFile>,
    onDeleteClick: (Uri) -> Unit
) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        // Cards hide the show-more button and show delete, and delete calls onDeleteClick only
        // when the file has a uri, so nothing happens for a file whose uri is null.
        items(documentsList) { file ->
            DocumentsCard(
                documentName = file.fileName,
                date = file.date,
                isShowMoreButtonVisible = false,
                isDeleteButtonVisible = true,
                onShowMoreButtonClick = {},
                onDeleteButtonClick = { file.uri?.let { onDeleteClick(it) } })
        }
    }
}

@Composable
@Preview
private fun DocumentFramePreview() {
    VelrefenTheme {
    }
}
