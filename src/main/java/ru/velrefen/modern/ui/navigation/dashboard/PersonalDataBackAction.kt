package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavHostController
import ru.velrefen.modern.ui.navigation.PersonalData

// When personal data was the start destination there is nothing to pop, so go to the profile instead.
internal class PersonalDataBackAction(
    private val startDestination: String,
    private val navController: NavHostController,
    private val onBackFromProfileScreenPressed: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (startDestination == PersonalData.route) {
            navController.navigateToProfile()
            // The callback runs only on this branch, after the profile navigation; plain pops stay
            // silent.
            onBackFromProfileScreenPressed()
        } else {
            navController.popBackStack()
        }
    }
}
