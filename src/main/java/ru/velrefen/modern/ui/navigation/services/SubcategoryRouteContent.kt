/*
 * Renders the subcategory route of a Compose navigation graph. On each composition it reports the
 * screen as loaded, gets a Hilt-provided SubcategoryScreenViewModel from the current
 * ViewModelStoreOwner, forwards its side effects to handleSideEffect with the host activity, and
 * passes back-stack arguments to SubcategoryScreen.
 */
package ru.velrefen.modern.ui.navigation.services

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreen
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenSideEffect
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel

/**
 * Content for the subcategory navigation route.
 *
 * Displays the subcategory screen using the arguments of the back stack entry.
 *
 * @param onScreenLoaded Callback invoked when this screen is loaded.
 * @param activity The host FragmentActivity.
 * @param navController Navigation controller for navigating to other screens.
 */
internal class SubcategoryRouteContent(
    private val onScreenLoaded: () -> Unit,
    private val activity: FragmentActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val screenLoaded = onScreenLoaded
        // Runs on every composition of this route, not only the first, so the callback may fire
        // repeatedly.
        screenLoaded()
        // Throws IllegalStateException when no owner is in the composition, rather than passing
        // null to hiltViewModel.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val viewModel = hiltViewModel<SubcategoryScreenViewModel>(viewModelStoreOwner)
        viewModel.collectSideEffect(sideEffect = SideEffect@{ sideEffect: SubcategoryScreenSideEffect ->
            handleSideEffect(
                activity,
                sideEffect
            )
        })
        // Bundle.getLong returns 0 for a missing key, so the 0L fallback applies only when the
        // entry has no arguments bundle.
        val serviceId: Long = backStackEntry.arguments?.getLong("serviceId") ?: 0L
        // Null only when there is no arguments bundle; a missing key yields 0, not null.
        val configurationItemId: Long? = backStackEntry.arguments?.getLong("configurationItemId")
        // getString gives null for a missing key, which becomes an empty name.
        val subcategoryName: String = backStackEntry.arguments?.getString("subcategoryName") ?: ""

        SubcategoryScreen(
            activity = activity,
            viewModel = viewModel,
            serviceId = serviceId,
            configurationItemId = configurationItemId,
            navController = navController,
            onBackPressedListener = { activity.onBackPressedDispatcher.onBackPressed() },
            subcategoryName = subcategoryName,
        )
    }
}
