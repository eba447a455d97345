/*
 * Pops the top entry off the navigation stack when called; the boolean from popBackStack is
 * ignored.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavHostController

internal class ConfirmPhoneSecondFactorPopBack(private val navController: NavHostController) :
    Function0<Unit> {

    override fun invoke() {
        navController.popBackStack()
    }
}
