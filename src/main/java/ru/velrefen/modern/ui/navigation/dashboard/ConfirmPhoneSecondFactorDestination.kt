/*
 * Puts the phone second-factor confirmation screen into navigation. Hilt supplies the view model,
 * and a collector bound to the activity handles its side effects. The back action pops the
 * controller's stack, and the same controller is also handed to the screen as its container.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorScreen
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel

class ConfirmPhoneSecondFactorDestination(
    private val activity: FragmentActivity,
    private val navController: NavHostController
) {

    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // Resolved through the current view model store owner, which under compose navigation is
        // this back stack entry, so recomposition reuses one instance.
        val viewModel = hiltViewModel<ConfirmPhoneSecondFactorViewModel>()
        // Side effects are collected only while this content is composed, and each one goes to
        // handleSideEffect along with the activity.
        viewModel.collectSideEffect(sideEffect = ConfirmPhoneSecondFactorSideEffectCollector(activity))
        ConfirmPhoneSecondFactorScreen(
            model = viewModel,
            activity = activity,
            goBack = ConfirmPhoneSecondFactorPopBack(navController),
            container = navController,
        )
    }
}
