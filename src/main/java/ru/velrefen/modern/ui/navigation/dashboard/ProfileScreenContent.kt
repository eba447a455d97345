/*
 * Builds the profile screen for a navigation destination from the activity, a Hilt-provided
 * ProfileViewModel, the nav controller and a back callback. Back presses go through
 * ProfileBackPressedAction, which pops the stack unless personal data is the start destination. In
 * that case it navigates to the dashboard and then calls onBackFromProfileScreenPressed.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.velrefen.modern.ui.screens.profile.ProfileScreen
import ru.velrefen.modern.ui.screens.profile.ProfileViewModel

internal class ProfileScreenContent(
    private val activity: FragmentActivity,
    private val navController: NavHostController,
    private val startDestination: String,
    private val onBackFromProfileScreenPressed: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) = ProfileScreen(
        activity,
        hiltViewModel<ProfileViewModel>(),
        navController,
        ProfileBackPressedAction(
            startDestination = startDestination,
            navController = navController,
            onBackFromProfileScreenPressed = onBackFromProfileScreenPressed,
        ),
    )
}
