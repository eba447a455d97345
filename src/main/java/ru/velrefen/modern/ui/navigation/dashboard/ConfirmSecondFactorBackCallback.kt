/*
 * Back handler for the second-factor confirmation destination: invoking it pops the top entry off
 * the held navigation back stack.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavHostController

internal class ConfirmSecondFactorBackCallback(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
