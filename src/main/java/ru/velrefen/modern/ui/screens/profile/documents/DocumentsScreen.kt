/*
 * Shows the documents screen: a top bar with a back button, and one lazy list with the paged
 * documents followed by a titled photos section. The state comes from the view model's Orbit
 * container, and the two lists come from its paging flows, collected as LazyPagingItems. Whenever
 * the state becomes DownloadingPdf, the PDF viewer activity opens with its url and name. Row taps
 * call uploadDocument with the document's url and name, and the bin calls deleteDocument with its
 * id.
 */
package ru.velrefen.modern.ui.screens.profile.documents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.R
import ru.velrefen.app.screens.pdf_viewer.PdfViewerActivity
import ru.velrefen.domain.models.Document
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

/**
 * The user's documents, then his photos: a tap opens one (a pdf in the viewer, anything else is
 * downloaded), the bin deletes it.
 */
@Composable
fun DocumentsScreen(activity: FragmentActivity, viewModel: DocumentsViewModel, onBackPressedListener: () -> Unit) {
    val state = viewModel.collectAsState().value
    // Keyed on viewModel, so init runs again only if a different view model instance is passed,
    // not on recomposition.
    LaunchedEffect(viewModel) { viewModel.init() }
    // Keyed on the whole state. A new DownloadingPdf opens the viewer, but a state equal to the
    // previous one does not restart the effect.
    LaunchedEffect(state) {
        if (state is DocumentsState.DownloadingPdf) PdfViewerActivity.open(activity, state.url, state.name)
    }
    // The pagers are swapped in once the lists load, so they are read again on each state.
    val documents = viewModel.documentsPager.collectAsLazyPagingItems()
    val photos = viewModel.photosPager.collectAsLazyPagingItems()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.user_documents),
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = onBackPressedListener,
                type = AppTopBarType.REGULAR_BAR
            )
        },
        containerColor = ColorPalette.basicBgPrimary
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp)
        ) {
            documentRows(documents, viewModel)
            // The photos title is added only once at least one photo is loaded. With no photos,
            // the list ends after the documents.
            if (photos.itemCount > 0) item {
                Text(
                    text = stringResource(R.string.documents_photos),
                    modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                    style = velrefenTypography.h3,
                    color = ColorPalette.basicOnBgPrimary
                )
            }
            documentRows(photos, viewModel)
        }
    }
}

/**
 * Adds one row per paged item. Reading items[index] tells paging which position is shown, so more
 * pages load as the user scrolls. A slot still null draws nothing.
 */
private fun LazyListScope.documentRows(items: LazyPagingItems<Document>, viewModel: DocumentsViewModel) {
    items(items.itemCount) { index ->
        val document = items[index] ?: return@items
        // The whole row opens the document; a null url or name becomes an empty string.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { viewModel.uploadDocument(document.url.orEmpty(), document.name.orEmpty()) }
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = document.name.orEmpty(),
                modifier = Modifier.weight(1f),
                style = velrefenTypography.body1,
                color = ColorPalette.basicOnBgPrimary
            )
            // The bin sits inside the clickable row but takes the tap itself, so deleting does not
            // also open the document.
            IconButton(onClick = { viewModel.deleteDocument(document.id) }) {
                Icon(Icons.Filled.Delete, contentDescription = null, tint = ColorPalette.basicOnBgSecondary)
            }
        }
    }
}
