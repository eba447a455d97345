/*
 * Sealed effect type; its one case here, Logout, is a data-less singleton object.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

sealed class ConfirmPhoneSecondFactorSideEffect {
    data object Logout : ConfirmPhoneSecondFactorSideEffect()
}
