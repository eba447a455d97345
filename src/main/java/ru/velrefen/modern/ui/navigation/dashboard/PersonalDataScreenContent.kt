/*
 * Builds the personal data screen for a navigation destination from the activity, a Hilt-provided
 * view model, the shared nav controller and one callback per action. The name, phone and email
 * callbacks navigate forward to their screens with the values the screen hands them. The back
 * callback is a PersonalDataBackAction, which pops the stack unless personal data is the start
 * destination; in that case it opens the profile and then calls onBackFromProfileScreenPressed.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreen
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel

/**
 * startDestination and onBackFromProfileScreenPressed are only passed through to the back action;
 * this class reads neither of them itself.
 */
internal class PersonalDataScreenContent(
    private val activity: FragmentActivity,
    private val navController: NavHostController,
    private val startDestination: String,
    private val onBackFromProfileScreenPressed: () -> Unit,
) {
    /**
     * The callbacks are rebuilt on each recomposition.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) = PersonalDataScreen(
        activity,
        hiltViewModel<PersonalDataScreenViewModel>(),
        navController,
        UserFullNameNavigation(navController),
        PhoneNumberNavigation(navController),
        EmailNavigation(navController),
        PersonalDataBackAction(
            startDestination = startDestination,
            navController = navController,
            onBackFromProfileScreenPressed = onBackFromProfileScreenPressed,
        ),
    )
}
