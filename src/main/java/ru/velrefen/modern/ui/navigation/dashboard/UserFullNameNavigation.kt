/*
 * Adapts the nav controller to a three-string callback that opens the full name screen, passing
 * first, last and middle names in that order.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavHostController

internal class UserFullNameNavigation(private val navController: NavHostController) :
    (String, String, String) -> Unit {
    override fun invoke(firstName: String, lastName: String, middleName: String) {
        navController.navigateToUserFullNameScreen(
            firstName,
            lastName,
            middleName,
        )
    }
}
