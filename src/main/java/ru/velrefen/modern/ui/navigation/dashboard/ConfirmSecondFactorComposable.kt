/*
 * Hosts the second-factor confirmation destination. It gets the screen's view model through Hilt
 * and reads the chosen factor from the back-stack entry's arguments. It sends the view model's
 * side effects to the activity, then draws the screen with a back handler that pops the stack. The
 * collector and the back callback each hold only the activity or the nav controller, so building
 * new ones on every recomposition keeps no state.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorScreen
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel

internal class ConfirmSecondFactorComposable(
    private val activity: FragmentActivity,
    private val navController: NavHostController,
) {

    @Composable
    fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val viewModel = hiltViewModel<ConfirmSecondFactorViewModel>()
        // Null when the entry has no arguments or no "factor" key; the screen call below then uses
        // EMAIL instead.
        val factor =
            backStackEntry.arguments?.getParcelable<SecondFactorAuthType>("factor")

        // Each side effect the view model emits goes to the collector, which passes it to
        // handleSideEffect along with the activity.
        viewModel.collectSideEffect(
            sideEffect = ConfirmSecondFactorSideEffectCollector(
                activity = activity,
            )
        )

        ConfirmSecondFactorScreen(
            viewModel = viewModel,
            activity = activity,
            factor = factor ?: SecondFactorAuthType.EMAIL,
            backClickCallback = ConfirmSecondFactorBackCallback(
                navController = navController,
            ),
            navController = navController,
        )
    }
}
