/*
 * Phone-number tap handler: forwards the chosen number to navigateToPhoneNumberScreen on the held
 * nav controller.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavHostController

internal class SecondFactorAuthPhoneNumberCallback(
    private val navController: NavHostController,
) : (String) -> Unit {

    override fun invoke(phoneNumber: String) {
        navController.navigateToPhoneNumberScreen(phoneNumber)
    }
}
