/*
 * Wires the cameras route into the dashboard navigation: the route lambda calls
 * CamerasDestination, which gets a Hilt view model, subscribes an activity-bound side-effect
 * handler, reads the current state, runs init, and renders CamerasScreen with a handler that
 * forwards user events to the view model.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.features.intercom.presentation.screens.cameras.CamerasScreen
import ru.velrefen.modern.features.intercom.presentation.screens.cameras.CamerasScreenViewModel

/** Content of the cameras route of the dashboard's NavHost. */
internal fun camerasScreen(
    activity: FragmentActivity,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CamerasDestination(activity, navController)
}

@Composable
internal fun CamerasDestination(
    activity: FragmentActivity,
    navController: NavHostController
) {
    val viewModel = hiltViewModel<CamerasScreenViewModel>()
    viewModel.collectSideEffect(sideEffect = CamerasSideEffectHandler(activity))
    val state = viewModel.collectAsState().value
    // Keyed only on viewModel, so init runs once per view model instance, not on every
    // recomposition that builds a new initializer.
    LaunchedEffect(viewModel, CamerasInitializer(viewModel, navController))
    CamerasScreen(state, CamerasEventHandler(viewModel))
}
