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
import ru.velrefen.app.screens._base.PlaceholderFragment
import ru.velrefen.app.screens.newregistration.start.StartActivity
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallActivity

/** A push given to the service is posted, and its notification opens the push's target. */
@RunWith(RobolectricTestRunner::class)
class NotificationMessagingServiceTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        App.context = app
    }

    private fun push(vararg data: Pair<String, String>) =
        Robolectric.setupService(NotificationMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("server").setData(mapOf(*data)).build())

    private fun Notification.tap(action: Int? = null) {
        (if (action == null) contentIntent else actions[action].actionIntent).send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun ticketPushOpensTheTicketThroughTheStart() {
        push("type" to "TICKET", "entityId" to "42", "title" to "Request", "body" to "Status changed")

        val notification = notifications.allNotifications.single()
        assertEquals("Request", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Status changed", notification.extras.getString(Notification.EXTRA_TEXT))
        notification.tap()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(StartActivity::class.java.name, opened.component?.className)
        assertEquals("TICKET42", opened.action)
        assertTrue(opened.getBooleanExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", false))
        assertEquals(42L, opened.getLongExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", 0))
        assertEquals(
            PlaceholderFragment.NavigationFragmentScreen.FRAGMENT_REQUEST_INFO.ordinal,
            opened.getIntExtra("MainActivity.SCREEN_NAVIGATION_EXTRA", -1)
        )
    }

    @Test
    fun callNotificationAnswersIntoTheCallScreenAndDeclineTakesItDown() {
        push("type" to "INCOMING_CALL", "entityId" to "7", "title" to "Intercom", "body" to "Calling")

        val call = notifications.getNotification(NotificationMessagingService.INCOMING_CALL_NOTIFICATION_ID)
        assertEquals(2, call.actions.size)
        call.tap()
        assertEquals(IncomingCallActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        call.tap(action = 1) // answer
        val answered = shadowOf(app).nextStartedActivity
        assertEquals(IncomingCallActivity::class.java.name, answered.component?.className)
        assertEquals("7", answered.getStringExtra(NotificationMessagingService.ENTITY_ID))
        assertTrue(notifications.allNotifications.isEmpty())

        push("type" to "INCOMING_CALL", "entityId" to "7")
        notifications.getNotification(NotificationMessagingService.INCOMING_CALL_NOTIFICATION_ID).tap(action = 0) // decline
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
