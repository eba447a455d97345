package ru.velrefen.modern.features.intercom.domain

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

class IncomingCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "ACTION_ACCEPT" -> {

            }

            "ACTION_DECLINE" -> {
                // The id is null only when the intent carries no extras; a missing key gives 0.
                val notificationId = intent.extras?.getInt("INCOMING_CALL_NOTIFICATION_TYPE", 0)
                // Only notification 2474 is cancelled; any other id is ignored.
                if (notificationId != null && notificationId == 2474)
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
