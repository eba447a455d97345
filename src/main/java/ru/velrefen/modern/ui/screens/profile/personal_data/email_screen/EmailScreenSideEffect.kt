/*
 * One-off effect the email screen reacts to: Logout, posted after a failed save.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.email_screen

sealed class EmailScreenSideEffect {
    data object Logout : EmailScreenSideEffect()
}
