/*
 * Sealed side effects for the personal-data screen, so a when over them can be exhaustive.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data

sealed class PersonalDataScreenSideEffect {
    data object Logout : PersonalDataScreenSideEffect()
}
