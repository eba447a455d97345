/*
 * Email tap handler: passes the selected email to navigateToEmailScreen on the held nav
 * controller.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavHostController

internal class SecondFactorAuthEmailCallback(
    private val navController: NavHostController,
) : (String) -> Unit {

    override fun invoke(email: String) {
        navController.navigateToEmailScreen(email)
    }
}
