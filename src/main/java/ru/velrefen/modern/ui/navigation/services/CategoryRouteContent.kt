package ru.velrefen.modern.ui.navigation.services

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.screens.services.category.CategoryScreen
import ru.velrefen.modern.ui.screens.services.category.CategorySideEffect
import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel

/**
 * Content for the category navigation route.
 *
 * Displays the category screen using the arguments of the back stack entry,
 * falling back to the root route arguments where given.
 *
 * @param onScreenLoaded Callback invoked when this screen is loaded.
 * @param mServiceIdRootArg Reference to the service ID argument passed from the parent route.
 * @param configurationItemIdRootArg Configuration item ID passed from the parent route, if any.
 * @param activity The host FragmentActivity.
 * @param navController Navigation controller for navigating to other screens.
 */
internal class CategoryRouteContent(
    private val onScreenLoaded: () -> Unit,
    private val mServiceIdRootArg: Ref.ObjectRef<Long?>,
    private val configurationItemIdRootArg: Long?,
    private val activity: FragmentActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val screenLoaded = onScreenLoaded
        screenLoaded()
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val viewModel = hiltViewModel<CategoryViewModel>(viewModelStoreOwner)
        viewModel.collectSideEffect(sideEffect = SideEffect@{ sideEffect: CategorySideEffect ->
            handleSideEffect(
                activity,
                sideEffect
            )
        })
        // getLong never yields null from an existing bundle. The root argument is read only when
        // arguments are absent: with no bundle and element 42, serviceId is 42. If element is also
        // null, it is 0.
        val serviceId: Long = (backStackEntry.arguments?.getLong("serviceId") ?: mServiceIdRootArg.element) ?: 0L
        // Null when the entry carries no "fakeService" parcelable.
        val fakeService: Service? = backStackEntry.arguments?.getParcelable("fakeService")
        val focusedServiceId: Long = backStackEntry.arguments?.getLong("focusedServiceId") ?: 0L
        var configurationItemId: Long? = backStackEntry.arguments?.getLong("configurationItemId")
        // A non-null root argument always overrides the entry's value: entry 5 and root 7 give 7.
        if (configurationItemIdRootArg != null) {
            configurationItemId = configurationItemIdRootArg
        }

        CategoryScreen(
            activity = activity,
            serviceId = serviceId,
            fakeService = fakeService,
            focusedServiceId = focusedServiceId,
            configurationItemId = configurationItemId,
            viewModel = viewModel,
            navController = navController,
            onBackPressedListener = { activity.onBackPressedDispatcher.onBackPressed() },
        )
    }
}
