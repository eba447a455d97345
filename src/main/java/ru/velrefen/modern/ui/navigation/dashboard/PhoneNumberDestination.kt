/*
 * Renders the phone number screen for one navigation entry, giving it the activity, a Hilt view
 * model, the phoneNumber argument and a callback that pops the back stack.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreen
import ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel

@Composable
internal fun PhoneNumberDestination(
    activity: FragmentActivity,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry
) {
    val viewModel = hiltViewModel<PhoneNumberScreenViewModel>()
    // The argument falls back to an empty string when the bundle or the phoneNumber key is
    // missing.
    PhoneNumberScreen(
        activity,
        viewModel,
        backStackEntry.arguments?.getString("phoneNumber").orEmpty(),
        { navController.popBackStack() }
    )
}
