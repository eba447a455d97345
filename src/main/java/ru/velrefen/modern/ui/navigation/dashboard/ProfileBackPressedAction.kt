package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavHostController
import ru.velrefen.modern.ui.navigation.PersonalData

// When personal data was the start destination there is nothing to pop, so go to the dashboard instead.
internal class ProfileBackPressedAction(
    private val startDestination: String,
    private val navController: NavHostController,
    private val onBackFromProfileScreenPressed: () -> Unit,
) : () -> Unit {
    /**
     * Routes are compared as exact strings, so a route carrying arguments would not match
     * PersonalData.route.
     */
    override fun invoke() {
        if (startDestination == PersonalData.route) {
            navController.navigateToDashboardScreen()
            // The callback runs only on this branch; a plain pop does not notify the caller.
            onBackFromProfileScreenPressed()
        } else {
            navController.popBackStack()
        }
    }
}
