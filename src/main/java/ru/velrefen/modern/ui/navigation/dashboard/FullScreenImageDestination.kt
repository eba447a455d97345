/*
 * Shows the full-screen image viewer for a list of URLs read from the route arguments, with a Hilt
 * view model and a side-effect collector bound to the activity. It holds no navigation controller,
 * so going back is routed through the activity's back dispatcher.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageScreen
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel

class FullScreenImageDestination(
    private val activity: FragmentActivity
) {

    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        val viewModel = hiltViewModel<FullScreenImageViewModel>()
        // A missing bundle or key falls back to a one-element list, so the screen always receives
        // a non-null list.
        val imageUrlList = backStackEntry.arguments?.getStringArrayList("imageUrlList") ?: listOf("")
        viewModel.collectSideEffect(sideEffect = FullScreenImageSideEffectCollector(activity))
        FullScreenImageScreen(
            model = viewModel,
            imageUrlList = imageUrlList,
            isErrorOccurredInitial = false,
            goBack = FullScreenImageOnBack(activity),
        )
    }
}
