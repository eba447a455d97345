/*
 * Receives Firebase Cloud Messaging pushes and shows each one through the
 * NotificationDisplayOperations defaults it implements. Its companion defines the keys, actions
 * and call notification id that the display code shares.
 */
package ru.velrefen.notifications

import android.content.Context

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import ru.velrefen.App

class NotificationMessagingService : FirebaseMessagingService(), NotificationDisplayOperations {
    /**
     * PUSH_TYPE and ENTITY_ID serve both as push data keys and as intent extra keys.
     */
    companion object {
        const val PUSH_TYPE = "type"
        const val ENTITY_ID = "entityId"
        const val ENTITY_UUID = "entityUuid"
        const val NEW_CHAT_MESSAGE_ACTION = "ru.velrefen.app.pushes.NotificationService.NEW_CHAT_MESSAGE_ACTION"
        const val INCOMING_CALL_NOTIFICATION_TYPE = "INCOMING_CALL_NOTIFICATION_TYPE"
        const val INCOMING_CALL_NOTIFICATION_ID = 2474
        const val ACTION_ACCEPT = "ACTION_ACCEPT"
        const val ACTION_DECLINE = "ACTION_DECLINE"
    }

    /**
     * Read once when the service is constructed, so every notification is built with App.context
     * rather than the service instance.
     */
    private val context: Context = App.context

    /**
     * Only defers to the base class; the refreshed token is not kept or sent anywhere here.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
    }

    /**
     * The push's data names its type and entity; title and text come from the notification part
     * when the push has one, else from the data's "title" and "body".
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // A push without a type passes an empty string and shows as UNDEFINED. A missing entity id
        // becomes an empty string, while a missing uuid stays null.
        super.onMessageReceived(message)
        val data = message.data
        showNotification(
            context,
            data[PUSH_TYPE].orEmpty(),
            message.notification?.title ?: data["title"].orEmpty(),
            message.notification?.body ?: data["body"].orEmpty(),
            data[ENTITY_ID].orEmpty(),
            data[ENTITY_UUID]
        )
    }
}
