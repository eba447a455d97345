package ru.velrefen.modern.features.intercom.domain

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallActivity

class IncomingCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            // Answering takes the call notification down and opens the call screen with the
            // intercom the push named.
            "ACTION_ACCEPT" -> context?.let {
                NotificationManagerCompat.from(it)
                    .cancel(intent.getIntExtra("INCOMING_CALL_NOTIFICATION_TYPE", 2474))
                it.startActivity(
                    Intent(it, IncomingCallActivity::class.java)
                        .putExtras(intent)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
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
