/*
 * Covers the screen with a shading overlay and a centered infinite progress indicator while
 * loading, and shows nothing otherwise; the public composable picks between the two from the
 * state, and the preview renders the overlay directly inside the theme.
 */
package ru.velrefen.modern.ui.components.loading.loadingforeground

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ru.velrefen.modern.ui.components.loading.VelrefenInfiniteProgressIndicator
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme

@Composable
fun LoadingForeground(state: LoadingForegroundState) {
    // Gone emits nothing, which leaves the content underneath uncovered.
    when(state) {
        is LoadingForegroundState.Gone -> Unit
        is LoadingForegroundState.Visible -> LoadingForegroundLoaded()
    }
}

@Composable
private fun LoadingForegroundLoaded() {
    // The shaded box fills its whole parent, and the indicator sits centered within it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorVelrefen.shadingOverlay),
        contentAlignment = Alignment.Center,
    ) {
        VelrefenInfiniteProgressIndicator()
    }
}

@Preview
@Composable
private fun LoadingForegroundPreview() {
    VelrefenTheme {
        LoadingForegroundLoaded()
    }
}
