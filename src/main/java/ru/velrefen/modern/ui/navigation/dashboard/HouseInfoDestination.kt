/*
 * Renders the house-info route by obtaining the Hilt view model and starting it once with the nav
 * controller. It forwards the model's Orbit side effects to handleSideEffect with the host
 * activity. It draws HouseInfoScreen from the collected state and routes UI events back to
 * onEvent.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.ui.screens.house_info.HouseInfoScreen
import ru.velrefen.modern.ui.screens.house_info.HouseInfoScreenViewModel

internal class HouseInfoDestination(
    private val navController: NavHostController,
    private val activity: FragmentActivity,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val viewModel = hiltViewModel<HouseInfoScreenViewModel>()

        // Keyed on the view model, so init is not repeated on recomposition.
        LaunchedEffect(viewModel) {
            viewModel.init(navController)
        }

        // Side effects are handled only while this destination stays in composition.
        viewModel.collectSideEffect {
            handleSideEffect(activity, it)
        }

        val state by viewModel.collectAsState()

        HouseInfoScreen(state) { viewModel.onEvent(it) }
    }
}
