/*
 * Builds the intercoms route content: the factory captures the nav controller and activity in a
 * single IntercomsDestination and adapts it to the NavHost lambda shape, whose receiver becomes
 * the scope argument. On composition the destination fetches the Hilt view model, initializes it
 * once, and forwards side effects to handleSideEffect with the activity. It then renders
 * IntercomsScreen from the Orbit state.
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
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreen
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenViewModel

/** Content of the intercoms route of the dashboard's NavHost. */
internal fun intercomsScreen(
    navController: NavHostController,
    activity: FragmentActivity,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val destination = IntercomsDestination(navController, activity)
    return { destination(this, it) }
}

internal class IntercomsDestination(
    private val navController: NavHostController,
    private val activity: FragmentActivity,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val viewModel = hiltViewModel<IntercomsScreenViewModel>()

        val state by viewModel.collectAsState()

        // Keying on the view model limits init to one run per instance, not one per recomposition.
        LaunchedEffect(viewModel) {
            viewModel.init(navController)
        }

        viewModel.collectSideEffect { handleSideEffect(activity, it) }

        // Every UI event goes to onEvent, and the resulting state changes recompose through the
        // delegated state.
        IntercomsScreen(state) {
            viewModel.onEvent(it)
        }
    }
}
