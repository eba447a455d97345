package ru.velrefen.modern.ui.navigation.services

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.ui.screens.services.ServicesScreen
import ru.velrefen.modern.ui.screens.services.ServicesViewModel

/**
 * Content for the services navigation route.
 *
 * This composable retrieves the view model for the services screen and sets up the screen layout.
 * It also calls the provided [onScreenLoaded] callback when the screen is composed.
 *
 * @param onScreenLoaded Callback invoked when this screen is loaded.
 * @param activity The host FragmentActivity.
 * @param focusedAddressId ID of the address to focus on when the screen is shown.
 * @param focusedServiceId ID of the service to focus on when the screen is shown.
 * @param navController Navigation controller for moving between screens.
 */
internal class ServicesRouteContent(
    private val onScreenLoaded: () -> Unit,
    private val activity: FragmentActivity,
    private val focusedAddressId: Long,
    private val focusedServiceId: Long,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val screenLoaded = onScreenLoaded
        // Runs on every recomposition of this route, not once per visit, so the callback must
        // tolerate repeated calls.
        screenLoaded()
        // Fails with IllegalStateException when nothing in composition owns view models. Without
        // an owner there is nowhere to scope the view model.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Inside a NavHost the owner is this route's back stack entry, so the view model lasts
        // until the entry is popped.
        val viewModel = hiltViewModel<ServicesViewModel>(viewModelStoreOwner)

        // Each side effect is handed to handleSideEffect together with the host activity.
        viewModel.collectSideEffect { sideEffect ->
            handleSideEffect(activity, sideEffect)
        }

        ServicesScreen(
            activity = activity,
            viewModel = viewModel,
            focusedAddressId = focusedAddressId,
            focusedServiceId = focusedServiceId,
            navController = navController,
        )
    }
}
