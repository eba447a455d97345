/*
 * Screen events: save the three entered name parts, close the error dialog, or clear the name or
 * last-name error flag.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen

sealed class UserFullNameScreenEvent {

    class SaveUser(
        val name: String,
        val lastName: String,
        val middleName: String
    ) : UserFullNameScreenEvent()

    data object HideErrorDialog : UserFullNameScreenEvent()

    object RemoveNameErrorState : UserFullNameScreenEvent()

    object RemoveLastNameErrorState : UserFullNameScreenEvent()
}
