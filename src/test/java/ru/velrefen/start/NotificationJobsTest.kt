package ru.velrefen.start

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.data.LocalRepository
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallActivity
import ru.velrefen.notifications.NotificationMessagingService
import ru.velrefen.stubs.backend.BackendStandIn

/** Pushes (N1) and the intercom's incoming call (I6): from the backend's push to the screen it opens. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {

    companion object {
        /**
         * One instance for the whole class; it is cleared by reset before each test.
         */
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun backend() {
            backend = BackendStandIn.shared()
        }
    }

    /**
     * Re-read on every access, so it always reflects the notifications posted so far.
     */
    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

    @Before
    fun reset() = backend.reset()

    private lateinit var device: Device

    /** The screens close while frames are paused (their last frame runs), then frames run as before. */
    @After
    fun resume() {
        // Runs only after signedIn has assigned device.
        repeat(5) { device.top?.finish(); device.settle(300) }
        ShadowChoreographer.setPaused(false)
    }

    /** The signed-in program, and the push that the stand-in sends, handed to the app's push service. */
    private fun push(device: Device, type: String, title: String, text: String, entityId: Long): Device {
        val sent: JsonObject = backend.sendPush(type, title, text, entityId)
        val data = mapOf("type" to sent["type"].asString, "title" to sent["title"].asString,
            "body" to sent["text"].asString, "entityId" to sent["entityId"].asString) +
            listOfNotNull(sent["entityUuid"]?.let { "entityUuid" to it.asString })
        // Calls onMessageReceived directly on a new service instance instead of going through
        // Firebase delivery.
        Robolectric.setupService(NotificationMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("server").setData(data).build())
        return device.settle(200)
    }

    private fun signedIn(): Device {
        // Setting the token before launch skips sign-in.
        LocalRepository.getInstance().authToken = backend.signIn()
        device = Device().launch()
        // Waits up to 30 s for the signed-in user's name on the dashboard.
        assertTrue(device.waitFor(30000) { "Ivan Petrov" in device.texts() })
        return device
    }

    @Test
    fun n1_pushShown_tapOpensItsRequestNewsItemAndDocumentsThroughTheStart() {
        val device = push(signedIn(), "TICKET", "Request", "Status changed", 7002)
        // After the first push there must be exactly one notification.
        val shown = notifications.allNotifications.single()
        assertEquals("Request", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Status changed", shown.extras.getString(Notification.EXTRA_TEXT))
        // Sending the content intent acts as tapping the notification.
        shown.contentIntent.send()
        assertTrue(device.waitFor { device.texts().containsAll(listOf("Заявка № 7002", "Electrician call")) })

        // Earlier notifications remain, so each later one is picked out by its title.
        push(device, "NEWS", "News", "Water off", 301)
        notifications.allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "News" }.contentIntent.send()
        assertTrue(device.waitFor { device.texts().containsAll(listOf("Water off on Friday", "10.12.2026 08:00", "Cold water is off from 10:00 to 14:00.")) })
        push(device, "NEW_DOCUMENT", "Document", "New act", 0); notifications.allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "Document" }.contentIntent.send()
        // Going back from the documents must return to the dashboard.
        assertTrue(device.waitFor { "Management contract.pdf" in device.texts() } && device.back().waitFor { "Ivan Petrov" in device.texts() })
    }

    @Test
    fun i6_incomingCall_answerOpensTheDoor_declineEndsTheCall() {
        val device = push(signedIn(), "INCOMING_CALL", "Intercom", "Entrance 1 is calling", 201)
        // The call notification is looked up by its fixed id rather than by its title.
        notifications.getNotification(NotificationMessagingService.INCOMING_CALL_NOTIFICATION_ID).contentIntent.send()
        assertTrue(device.waitFor { device.top is IncomingCallActivity })
        // the answered call's spinner runs until video comes (none does here): frames only as time passes
        ShadowChoreographer.setPaused(true)
        assertTrue(device.waitFor { device.texts().containsAll(listOf("Вызов домофона", "Ответить", "Отклонить")) })
        assertTrue(device.tapIcon("ANSWER")) // the round buttons, their words beneath them
        assertTrue(device.waitFor { "Открыть" in device.texts() })
        assertTrue(device.tapIcon("OPEN"))
        assertTrue(device.waitFor { device.top is MainActivity })
        // Opening from the call records one opening for the intercom id sent in the push.
        assertEquals(201L, backend.doorOpenings().single().asJsonObject["intercomId"].asLong)

        push(device, "INCOMING_CALL", "Intercom", "Entrance 1 is calling", 201)
        notifications.getNotification(NotificationMessagingService.INCOMING_CALL_NOTIFICATION_ID).contentIntent.send()
        assertTrue(device.waitFor { device.top is IncomingCallActivity })
        // waitFor retries the tap until the DECLINE button has appeared.
        assertTrue(device.waitFor { device.tapIcon("DECLINE") })
        assertTrue(device.waitFor { device.top is MainActivity })
        // The count stays at one, so declining opened no door.
        assertEquals(1, backend.doorOpenings().size())
    }
}
