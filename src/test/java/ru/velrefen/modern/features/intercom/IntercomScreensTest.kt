/*
 * Renders the intercom pager and the door button in a Compose test under Robolectric, with a
 * recording repository supplied through a composition local. For WebRTC cards it checks three
 * things: exactly one offer reaches the repository, it comes from the first card and asks for
 * receive-only video, and the online label appears. For RTSP cards it checks that the connecting
 * label shows and that no offer reaches the repository. The door button check covers its disabled
 * state while opening.
 */
package ru.velrefen.modern.features.intercom

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.modern.features.intercom.data.LocalIntercomsRepository
import ru.velrefen.modern.features.intercom.domain.IntercomsRepository
import ru.velrefen.modern.features.intercom.domain.model.Intercom
import ru.velrefen.modern.features.intercom.domain.model.VideoStreamSourceType
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.IntercomPagerFragment
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.IntercomPagerFragmentState
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.IntercomCardState
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.doorbutton.DoorButton
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.doorbutton.DoorButtonState
import ru.velrefen.modern.ui.theme.VelrefenTheme

@RunWith(RobolectricTestRunner::class)
class IntercomScreensTest {

    @get:Rule
    val compose = createComposeRule()

    /** Answers each SDP offer with a receive-side answer and records who was asked. */
    private class Repository : IntercomsRepository {
        // Written from the coroutines that negotiate and read on the test thread, so both sides
        // lock on the list.
        val offers = mutableListOf<Pair<Long, String>>()
        override suspend fun getIntercoms(configurationItemId: Long) = Result.success(emptyList<Intercom>())
        override suspend fun getSdpAnswer(intercomId: Long, sdpOffer: String): Result<String?> {
            synchronized(offers) { offers += intercomId to sdpOffer }
            // A minimal answer with one send-only video line, matching the receive-only offer the
            // card is expected to make.
            return Result.success("v=0\r\no=- 1 2 IN IP4 10.0.0.1\r\ns=-\r\nt=0 0\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\na=sendonly\r\n")
        }
        override suspend fun openDoor(intercomId: Long) = Result.success(Unit)
    }

    private val repository = Repository()
    /**
     * Two cards, yet the WebRTC test expects exactly one offer, from intercom 7.
     */
    private val cards = listOf(
        IntercomCardState(intercomName = "Подъезд 1", intercomId = 7L, rtspUrl = "rtsp://cam/7"),
        IntercomCardState(intercomName = "Подъезд 2", intercomId = 8L, rtspUrl = "rtsp://cam/8"),
    )

    private fun showPager(type: VideoStreamSourceType) = compose.setContent {
        // The cards reach the repository through LocalIntercomsRepository rather than through the
        // pager state, so the provider has to wrap the pager.
        CompositionLocalProvider(LocalIntercomsRepository provides repository) {
            VelrefenTheme {
                IntercomPagerFragment(
                    state = IntercomPagerFragmentState(isLoading = false, intercomCardStates = cards, videoStreamSourceType = type),
                    onEvent = {}
                )
            }
        }
    }

    @Test
    fun webRtcCardNegotiatesForItsIntercomAndShowsConnected() {
        showPager(VideoStreamSourceType.WEBRTC)
        // Negotiation completes off the test thread, so the test polls up to five seconds for the
        // online label instead of relying on idle.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("В сети").fetchSemanticsNodes().isNotEmpty() }
        // single() fails if the second card also negotiated or if the first negotiated twice.
        val (intercomId, offer) = synchronized(repository.offers) { repository.offers.single() }
        assertEquals(7L, intercomId)
        // The offer text is the assertion message, so a mismatch prints the whole SDP.
        assertTrue(offer, offer.contains("m=video") && offer.contains("a=recvonly"))
        compose.onNodeWithText("Подъезд 1").assertExists()
    }

    @Test
    fun rtspCardOpensNoWebRtcSession() {
        showPager(VideoStreamSourceType.RTSP)
        compose.onNodeWithText("Подъезд 1").assertExists()
        // The connecting label shows for the RTSP card even though no WebRTC session starts.
        compose.onAllNodesWithText("Подключение…").fetchSemanticsNodes().let { assertTrue(it.isNotEmpty()) }
        compose.waitForIdle()
        // After waiting for idle there is still no offer, so the RTSP path did not ask the
        // repository for an SDP answer.
        assertTrue(repository.offers.isEmpty())
    }

    @Test
    fun doorButtonTakesNoTapsWhileOpening() {
        // The button is rendered alone in the Opening state with an empty click handler, so only
        // its enabled flag is checked.
        compose.setContent { VelrefenTheme { DoorButton(state = DoorButtonState.Opening, onClick = {}) } }
        compose.onNodeWithText("Открываем…").assertIsNotEnabled()
    }
}
