/*
 * Shows the email edit screen for one back stack entry. It gets a Hilt view model, reads the email
 * argument and passes each side effect from the model to handleSideEffect along with the host
 * activity. The screen also gets a callback that pops the back stack.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreen
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel

internal class EmailDestination(
    private val activity: FragmentActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val model: EmailScreenViewModel = hiltViewModel()
        // If the argument bundle or the email key is missing, the screen gets an empty string.
        val email: String = backStackEntry.arguments?.getString("email") ?: ""

        model.collectSideEffect {
            handleSideEffect(activity, it)
        }

        EmailScreen(
            model,
            email,
            { navController.popBackStack() },
        )
    }

}
