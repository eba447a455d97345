/*
 * Adapts the nav controller to a (String) -> Unit callback that opens the phone number screen with
 * the given number.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavHostController

internal class PhoneNumberNavigation(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(phoneNumber: String) = navController.navigateToPhoneNumberScreen(
        phoneNumber,
    )
}
