/*
 * A function object, usable wherever a () -> Unit click callback is expected, that opens the
 * personal data screen.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.navigation.NavHostController

import ru.velrefen.modern.ui.navigation.dashboard.navigateToPersonalData

class ProfileFragmentPersonalDataClick(
    private val navController: NavHostController,
    private val firstName: String,
    private val lastName: String,
    private val middleName: String,
    private val phoneNumber: String,
    private val mainEmail: String
) : () -> Unit {
    /**
     * Forwards the five values captured at construction, not any later ones.
     */
    override fun invoke() {
        navController.navigateToPersonalData(
            firstName,
            lastName,
            middleName,
            phoneNumber,
            mainEmail
        )
    }
}
