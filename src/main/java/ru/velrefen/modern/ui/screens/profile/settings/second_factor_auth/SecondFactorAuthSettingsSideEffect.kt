/*
 * One-off effect of the login methods screen; its sole case is logout.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

sealed class SecondFactorAuthSettingsSideEffect {
    data object Logout : SecondFactorAuthSettingsSideEffect()
}
