/*
 * Sealed root for personal-data screen events; nested Logout is a data-less singleton.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data

sealed class PersonalDataScreenEvent {
    data object Logout : PersonalDataScreenSideEffect()
}
