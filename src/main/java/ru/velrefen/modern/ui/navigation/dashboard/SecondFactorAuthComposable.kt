/*
 * Hosts the second-factor settings destination. It gets its view model through Hilt, sends the
 * view model's side effects to the activity, and draws the settings screen with three navigation
 * callbacks. Phone-number and email taps navigate onward with the chosen value, and back pops the
 * stack.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsScreen
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel

internal class SecondFactorAuthComposable(
    private val navController: NavHostController,
    private val activity: FragmentActivity,
) {

    @Composable
    fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val viewModel = hiltViewModel<SecondFactorAuthSettingsViewModel>()

        viewModel.collectSideEffect(
            sideEffect = SecondFactorAuthSideEffectCollector(
                activity = activity,
            )
        )

        // Each callback holds only the nav controller, so a new instance made on every
        // recomposition carries no state.
        SecondFactorAuthSettingsScreen(
            viewModel = viewModel,
            phoneNumberClickCallback = SecondFactorAuthPhoneNumberCallback(navController),
            emailClickCallback = SecondFactorAuthEmailCallback(navController),
            backClickCallback = SecondFactorAuthBackCallback(navController),
            navController = navController,
        )
    }
}
