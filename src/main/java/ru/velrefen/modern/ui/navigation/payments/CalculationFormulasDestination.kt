/*
 * Reads a tariff id from the navigation arguments, initialises a Hilt view model with it and the
 * nav controller, passes the model's Orbit side effects to handleSideEffect, and renders its state
 * with events sent back to the model.
 */
package ru.velrefen.modern.ui.navigation.payments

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
import ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.CalculationFormulasScreen
import ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.CalculationFormulasScreenViewModel

@Composable
fun AnimatedContentScope.CalculationFormulasDestination(
    navController: NavHostController,
    activity: FragmentActivity,
    backStackEntry: NavBackStackEntry,
) {
    // This is null only when the entry has no arguments bundle; a missing key gives 0 from
    // getLong.
    val tariffId = backStackEntry.arguments?.getLong("tariffId")
    val model = hiltViewModel<CalculationFormulasScreenViewModel>()
    // Keyed on the model, so recomposition does not repeat init; it runs again only when the
    // destination re-enters composition.
    LaunchedEffect(key1 = model) {
        model.init(navController, tariffId)
    }
    model.collectSideEffect {
        handleSideEffect(activity, context = activity, sideEffect = it)
    }
    val state by model.collectAsState()
    CalculationFormulasScreen(state = state, onEvent = model::onEvent)
}
