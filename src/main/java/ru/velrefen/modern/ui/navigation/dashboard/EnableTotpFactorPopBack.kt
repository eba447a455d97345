/*
 * When invoked, removes the top navigation entry via popBackStack and discards its boolean result.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavHostController

internal class EnableTotpFactorPopBack(private val navController: NavHostController) :
    Function0<Unit> {

    override fun invoke() {
        navController.popBackStack()
    }
}
