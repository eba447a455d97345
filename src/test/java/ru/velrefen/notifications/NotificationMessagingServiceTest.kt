/*
 * Posts pushes to NotificationMessagingService and follows the posted notification's intents. Each
 * push starts a fresh service through Robolectric and hands it a RemoteMessage built from the
 * given data pairs. tap fires the content intent or an action's intent and then runs the main
 * looper. The test reads the started activities and the posted notifications from Robolectric's
 * shadows.
 */
package ru.velrefen.notifications

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.velrefen.App
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallActivity

/** A push given to the service is posted, and its notification opens the push's target. */
@RunWith(RobolectricTestRunner::class)
class NotificationMessagingServiceTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each read asks for the NotificationManager shadow again.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        App.context = app
    }

    private fun push(vararg data: Pair<String, String>) =
        Robolectric.setupService(NotificationMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("server").setData(mapOf(*data)).build())

    /**
     * A null action fires the notification's content intent; otherwise it fires the action button
     * at that index.
     */
    private fun Notification.tap(action: Int? = null) {
        (if (action == null) contentIntent else actions[action].actionIntent).send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun callNotificationAnswersIntoTheCallScreenAndDeclineTakesItDown() {
        push("type" to "INCOMING_CALL", "entityId" to "7", "title" to "Intercom", "body" to "Calling")

        val call = notifications.getNotification(NotificationMessagingService.INCOMING_CALL_NOTIFICATION_ID)
        // Action 0 declines and action 1 answers, as used below.
        assertEquals(2, call.actions.size)
        call.tap()
        // nextStartedActivity removes the activity it returns from Robolectric's record, so later
        // reads see only later starts.
        assertEquals(IncomingCallActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        call.tap(action = 1) // answer
        val answered = shadowOf(app).nextStartedActivity
        assertEquals(IncomingCallActivity::class.java.name, answered.component?.className)
        assertEquals("7", answered.getStringExtra(NotificationMessagingService.ENTITY_ID))
        // Answering removes the call notification.
        assertTrue(notifications.allNotifications.isEmpty())

        // A second push, since answering removed the first notification.
        push("type" to "INCOMING_CALL", "entityId" to "7")
        notifications.getNotification(NotificationMessagingService.INCOMING_CALL_NOTIFICATION_ID).tap(action = 0) // decline
        assertTrue(notifications.allNotifications.isEmpty())
        // Declining starts no activity.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
