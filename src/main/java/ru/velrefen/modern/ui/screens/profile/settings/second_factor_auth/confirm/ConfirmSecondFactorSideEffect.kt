/*
 * Sealed set of one-off effects; its only case, Logout, is a singleton.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

sealed class ConfirmSecondFactorSideEffect {
    data object Logout : ConfirmSecondFactorSideEffect()
}
