/*
 * Side effects the full-name screen emits once; Logout is the only one.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen

sealed class UserFullNameSideEffect {
	data object Logout : UserFullNameSideEffect()
}
