/*
 * One-off effect of the TOTP enabling screen; its sole case is logout.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

sealed class EnableTotpFactorSideEffect {
    data object Logout : EnableTotpFactorSideEffect()
}
