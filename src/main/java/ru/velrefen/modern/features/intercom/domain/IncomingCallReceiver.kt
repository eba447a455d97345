package ru.velrefen.modern.features.intercom.domain

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallActivity
import ru.velrefen.notifications.NotificationMessagingService

class IncomingCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            // Answering takes the call notification down and opens the call screen with the
            // intercom the push named.
            NotificationMessagingService.ACTION_ACCEPT -> context?.let {
                NotificationManagerCompat.from(it)
                    .cancel(intent.getIntExtra(
                        NotificationMessagingService.INCOMING_CALL_NOTIFICATION_TYPE,
                        NotificationMessagingService.INCOMING_CALL_NOTIFICATION_ID
                    ))
                it.startActivity(
                    Intent(it, IncomingCallActivity::class.java)
                        .putExtras(intent)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }

            NotificationMessagingService.ACTION_DECLINE -> {
                // A missing id falls back to the default call notification, as on the accept path.
                val notificationId = intent.getIntExtra(
                    NotificationMessagingService.INCOMING_CALL_NOTIFICATION_TYPE,
                    NotificationMessagingService.INCOMING_CALL_NOTIFICATION_ID
                )
                // The notification named by the intent is cancelled, whatever its id.
                // With a null context nothing is cancelled.
                context?.let {
                    val notificationManager = NotificationManagerCompat.from(it)
                    notificationManager.cancel(notificationId)
                }
            }

            else -> {}
        }
    }
}
