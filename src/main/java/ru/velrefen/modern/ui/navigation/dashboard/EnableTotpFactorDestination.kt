/*
 * Puts the TOTP enabling screen into navigation. Hilt supplies the view model, a collector bound
 * to the activity handles its side effects, and the back action pops the controller's stack.
 * Unlike the phone confirmation entry, it also reads a secret key from the route arguments.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorScreen
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel

class EnableTotpFactorDestination(
    private val activity: FragmentActivity,
    private val navController: NavHostController
) {

    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        val viewModel = hiltViewModel<EnableTotpFactorViewModel>()
        // Null when the entry has no arguments bundle or the bundle has no totpSecretKey; the
        // nullable value goes to the screen unchanged.
        val secretKey = backStackEntry.arguments?.getString("totpSecretKey")
        viewModel.collectSideEffect(sideEffect = EnableTotpFactorSideEffectCollector(activity))
        EnableTotpFactorScreen(
            model = viewModel,
            activity = activity,
            secretKey = secretKey,
            goBack = EnableTotpFactorPopBack(navController),
            container = navController,
        )
    }
}
