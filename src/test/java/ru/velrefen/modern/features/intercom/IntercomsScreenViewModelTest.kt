/*
 * Drives IntercomsScreenViewModel under Robolectric with an in-memory IntercomsRepository and a
 * LoginModelOperations proxy. setUp sets App.context to the test application and saves "5" as the
 * base configuration item id, the only id for which the repository returns its intercoms. start
 * builds the view model, calls init with a NavHostController and waits until the pager stops
 * loading. pagerState is the polling loop for that wait, and tests reuse it to wait for later
 * state changes; between reads it runs the main looper.
 */
package ru.velrefen.modern.features.intercom

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.velrefen.App
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.features.intercom.domain.IntercomsRepository
import ru.velrefen.modern.features.intercom.domain.model.Intercom
import ru.velrefen.modern.features.intercom.domain.model.VideoStreamSourceType
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenEvent
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenViewModel
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.IntercomPagerFragmentState
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.doorbutton.DoorButtonState

@RunWith(RobolectricTestRunner::class)
class IntercomsScreenViewModelTest {

    /** The intercoms of item 5, and the doors opened. */
    private class Repository(private val intercoms: List<Intercom>) : IntercomsRepository {
        /**
         * Intercom ids in the order openDoor received them; the tests read this list after the
         * view model has acted on it from its own coroutines.
         */
        val opened = mutableListOf<Long>()
        override suspend fun getIntercoms(configurationItemId: Long) =
            if (configurationItemId == 5L) Result.success(intercoms) else Result.success(emptyList())
        override suspend fun getSdpAnswer(intercomId: Long, sdpOffer: String): Result<String?> = Result.success(null)
        override suspend fun openDoor(intercomId: Long): Result<Unit?> {
            // Appends under the list's lock, because openDoor may run on a coroutine thread while
            // the test thread reads the list.
            synchronized(opened) { opened += intercomId }
            return Result.success(Unit)
        }
    }

    /**
     * A dynamic proxy whose handler answers every interface method with null; a method with a
     * primitive return type would throw when the proxy unboxes that null.
     */
    private val loginModel = Proxy.newProxyInstance(
        LoginModelOperations::class.java.classLoader, arrayOf(LoginModelOperations::class.java)
    ) { _, _, _ -> null } as LoginModelOperations

    @Before
    fun setUp() {
        App.context = ApplicationProvider.getApplicationContext()
        // getIntercoms returns the intercoms only for id 5, the value saved here; any other id
        // yields an empty list.
        LocalRepository.getInstance().saveUserBaseConfigurationItemId("5")
    }

    private fun start(vararg intercoms: Intercom): Pair<IntercomsScreenViewModel, Repository> {
        val repository = Repository(intercoms.toList())
        val viewModel = IntercomsScreenViewModel(repository, SavedStateHandle(), loginModel)
        viewModel.init(NavHostController(App.context))
        // Blocks until isLoading is false, or until pagerState's 5 s deadline passes.
        pagerState(viewModel) { !it.isLoading }
        return viewModel to repository
    }

    private fun pagerState(viewModel: IntercomsScreenViewModel, until: (IntercomPagerFragmentState) -> Boolean): IntercomPagerFragmentState {
        // On timeout the loop returns the last state it read, and the assertions that follow
        // report what was actually seen.
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            // Runs the tasks posted to the main looper, so posted state updates land before the
            // state is read.
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.container.stateFlow.value.intercomPagerFragmentState.value
            if (until(state) || System.currentTimeMillis() > deadline) return state
            // Gives threads off the main looper time to post their results.
            Thread.sleep(10)
        }
    }

    @Test
    fun cardsUseRtspUntilAnIntercomHasNoRtspUrl() {
        // Both intercoms have an rtspUrl, so the pager uses RTSP.
        val (rtsp, _) = start(Intercom(1, "Подъезд 1", rtspUrl = "rtsp://cam/1"), Intercom(2, "Подъезд 2", rtspUrl = "rtsp://cam/2"))
        assertEquals(VideoStreamSourceType.RTSP, rtsp.container.stateFlow.value.intercomPagerFragmentState.value.videoStreamSourceType)
        // The second intercom has no rtspUrl, so the whole pager switches to WEBRTC, while the
        // cards keep the repository order of ids 1 and 2.
        val (webRtc, _) = start(Intercom(1, "Подъезд 1", rtspUrl = "rtsp://cam/1"), Intercom(2, "Подъезд 2"))
        val state = webRtc.container.stateFlow.value.intercomPagerFragmentState.value
        assertEquals(VideoStreamSourceType.WEBRTC, state.videoStreamSourceType)
        assertEquals(listOf(1L, 2L), state.intercomCardStates.map { it.intercomId })
    }

    @Test
    fun doorOpensForItsPageAndClosesAfter15Seconds() {
        val (viewModel, repository) = start(Intercom(1, "Подъезд 1"), Intercom(2, "Подъезд 2"))
        // The 1 is a page index: page 1 holds the intercom with id 2, so the repository receives 2
        // and the card at position 0 stays Closed.
        viewModel.onEvent(IntercomsScreenEvent.OnOpenDoorClick(1))
        val opened = pagerState(viewModel) { it.intercomCardStates[1].openDoorButtonState == DoorButtonState.Opened }
        assertEquals(DoorButtonState.Opened, opened.intercomCardStates[1].openDoorButtonState)
        assertEquals(DoorButtonState.Closed, opened.intercomCardStates[0].openDoorButtonState)
        assertEquals(listOf(2L), repository.opened)
        // Moves the looper clock forward 15 s, so the delayed close runs without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(15, TimeUnit.SECONDS)
        assertEquals(DoorButtonState.Closed, pagerState(viewModel) { it.intercomCardStates[1].openDoorButtonState == DoorButtonState.Closed }.intercomCardStates[1].openDoorButtonState)
    }
}
