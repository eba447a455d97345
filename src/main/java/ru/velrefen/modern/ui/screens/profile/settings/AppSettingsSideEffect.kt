/*
 * One-off effect of the app settings screen; its sole case is logout.
 */
package ru.velrefen.modern.ui.screens.profile.settings

sealed class AppSettingsSideEffect {
    data object Logout : AppSettingsSideEffect()
}
