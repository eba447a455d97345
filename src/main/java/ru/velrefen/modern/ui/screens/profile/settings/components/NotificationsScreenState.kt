package ru.velrefen.modern.ui.screens.profile.settings.components

import android.os.Parcelable
import androidx.core.app.NotificationManagerCompat
import kotlinx.parcelize.Parcelize
import ru.velrefen.App

/**
 * The notification settings: loading, failed, or the user's mailing choices together with whether
 * the system lets the app show notifications (read when the state is built).
 */
sealed class NotificationsScreenState : Parcelable {
    @Parcelize
    data object Loading : NotificationsScreenState()

    @Parcelize
    data object Error : NotificationsScreenState()

    @Parcelize
    data class Success(
        val requestStatusMailing: Boolean?,
        val advertisingMailing: Boolean?,
        val isNotificationsEnabled: Boolean = NotificationManagerCompat.from(App.context).areNotificationsEnabled(),
    ) : NotificationsScreenState()
}
