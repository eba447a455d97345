/*
 * Parcelable so Orbit can keep it in SavedStateHandle; it starts in Loading with the
 * go-to-settings dialog flag false.
 */
package ru.velrefen.modern.ui.screens.profile.settings.notifications

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.velrefen.modern.ui.screens.profile.settings.components.NotificationsScreenState

@Parcelize
data class NotificationsSettingsState(
    val notificationsState: NotificationsScreenState = NotificationsScreenState.Loading,
    val goToNotificationSettingsDialog: Boolean? = false
) : Parcelable
