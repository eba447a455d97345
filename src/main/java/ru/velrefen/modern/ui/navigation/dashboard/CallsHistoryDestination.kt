/*
 * Wires the calls-history route: the factory wraps one CallsHistoryDestination into a NavHost
 * content lambda. That lambda gets the Hilt view model, initializes it with the nav controller,
 * and renders CallsHistoryScreen from Orbit state plus the intercom_name argument.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory.CallsHistoryScreen
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory.CallsHistoryScreenViewModel

/** Content of the calls-history route of the dashboard's NavHost. */
internal fun callsHistoryScreen(
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // Created once per factory call, so recompositions of the route reuse this instance.
    val destination = CallsHistoryDestination(navController)
    return { destination(this, it) }
}

internal class CallsHistoryDestination(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val viewModel = hiltViewModel<CallsHistoryScreenViewModel>()

        val state by viewModel.collectAsState()

        // Keyed on the view model, so init runs once per view-model instance rather than on each
        // recomposition.
        LaunchedEffect(viewModel) { viewModel.init(navController) }

        // A missing arguments bundle or key yields an empty name instead of null.
        val name = backStackEntry.arguments?.getString("intercom_name") ?: ""
        CallsHistoryScreen(name, state, viewModel::onEvent)
    }
}
