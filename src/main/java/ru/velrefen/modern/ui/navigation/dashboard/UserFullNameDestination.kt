/*
 * Shows the full-name edit screen for one back stack entry. It reads the name, surname and middle
 * name arguments and passes them to the view model's init and to the screen. Side effects go to
 * handleSideEffect with the host activity. The screen reads state collected from the model and
 * sends user events back through onEvent.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreen
import ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel

internal class UserFullNameDestination(
    private val activity: FragmentActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val model: UserFullNameScreenViewModel = hiltViewModel()
        // Each missing argument becomes an empty string.
        val userName: String = backStackEntry.arguments?.getString("userName") ?: ""
        val userSurname: String = backStackEntry.arguments?.getString("userSurname") ?: ""
        val userMiddleName: String = backStackEntry.arguments?.getString("userMiddleName") ?: ""

        model.collectSideEffect {
            handleSideEffect(activity, it)
        }

        val state = model.collectAsState().value

        // The effect is keyed on the model, so init runs once for each model instance and not on
        // every recomposition. isRecreated comes from the state read when the effect first
        // launched.
        LaunchedEffect(model) {
            model.init(
                navController,
                userName,
                userSurname,
                userMiddleName,
                state.isRecreated,
            )
        }

        UserFullNameScreen(
            state,
            model::onEvent,
            userName,
            userSurname,
            userMiddleName,
            { navController.popBackStack() },
        )
    }

}
