/*
 * Closed set of one-off profile effects: Logout and OpenEsiaLoginSideEffect.
 */
package ru.velrefen.modern.ui.screens.profile

sealed class ProfileSideEffect {
    data object Logout : ProfileSideEffect()

    data object OpenEsiaLoginSideEffect : ProfileSideEffect()
}
