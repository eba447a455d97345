/*
 * One-shot events the notifications settings view model posts to its screen.
 */
package ru.velrefen.modern.ui.screens.profile.settings.notifications

sealed class NotificationsSettingsSideEffect {
    data object Logout : NotificationsSettingsSideEffect()
    data object OpenNotificationSettings : NotificationsSettingsSideEffect()
}
