/*
 * Adapts the nav controller to a (String) -> Unit callback that opens the email screen for the
 * given email.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavHostController

internal class EmailNavigation(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(email: String) = navController.navigateToEmailScreen(
        email,
    )
}
