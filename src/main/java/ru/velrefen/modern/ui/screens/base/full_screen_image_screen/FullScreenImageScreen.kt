/*
 * Full-screen image viewer. The URL list goes to the view model once per distinct list. The state
 * the view model publishes picks between a spinner and a pager of decoded local files. A close
 * button on top calls goBack in either state.
 */
package ru.velrefen.modern.ui.screens.base.full_screen_image_screen

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.modern.ui.components.loading.VelrefenInfiniteProgressIndicator
import ru.velrefen.modern.ui.theme.VelrefenTheme

/**
 * Shows the images of the list one per page on black, after the view model has downloaded them
 * all; a cross closes the screen. An image that cannot be read shows a warning sign instead.
 */
@Composable
fun FullScreenImageScreen(
    model: FullScreenImageViewModel,
    imageUrlList: List<String>,
    isErrorOccurredInitial: Boolean,
    goBack: () -> Unit
) {
    // The effect is keyed on the list, so init reruns only when an unequal list arrives and not on
    // recomposition.
    LaunchedEffect(imageUrlList) { model.init(imageUrlList) }
    val state by model.collectAsState()
    VelrefenTheme {
        Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
            // State is copied to a local val because a delegated property cannot be smart-cast,
            // while current can be narrowed to Content.
            when (val current = state) {
                is FullScreenImageState.Loading -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) { VelrefenInfiniteProgressIndicator() }

                is FullScreenImageState.Content -> {
                    // The page count is read from the path list: three paths give pages 0 to 2.
                    val pagerState = rememberPagerState { current.imagePathList.size }
                    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                        val path = current.imagePathList[page]
                        // decodeFile returns null for a file it cannot decode. Keying remember on
                        // the path decodes each page's file once, not on every recomposition.
                        val bitmap = remember(path) { BitmapFactory.decodeFile(path)?.asImageBitmap() }
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            // When isErrorOccurredInitial is set, every page shows the warning,
                            // even where the bitmap decoded.
                            if (bitmap != null && !isErrorOccurredInitial) {
                                Image(
                                    bitmap = bitmap,
                                    contentDescription = null,
                                    contentScale = ContentScale.Fit,
                                    modifier = Modifier.fillMaxSize()
                                )
                            } else {
                                Icon(Icons.Filled.Warning, contentDescription = null, tint = Color.White)
                            }
                        }
                    }
                }
            }
            // The button is placed after the content in the same Box, so it draws over both the
            // images and the spinner, in the top-end corner.
            IconButton(onClick = goBack, modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
            }
        }
    }
}
