/*
 * Shows the incoming-call screen and connects its view model to the activity. One video session
 * manager is built from the injected API and handed to the Compose tree through
 * LocalWebRtcSessionManager. The view model is started from a LaunchedEffect, and its state is
 * collected into IncomingCallScreen, which reports user actions back through onEvent. Side effects
 * either finish the activity or open the door through the session manager's repository and then
 * finish. The session is disconnected when the activity is destroyed.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.features.intercom.data.IntercomsApi
import ru.velrefen.modern.features.intercom.data.IntercomsRepositoryImpl
import ru.velrefen.modern.features.intercom.presentation.webrtc.peer.StreamPeerConnectionFactory
import ru.velrefen.modern.features.intercom.presentation.webrtc.sessions.LocalWebRtcSessionManager
import ru.velrefen.modern.features.intercom.presentation.webrtc.sessions.WebRtcSessionManagerImpl
import ru.velrefen.modern.ui.theme.VelrefenTheme

@AndroidEntryPoint
class IncomingCallActivity : Hilt_IncomingCallActivity() {

    @Inject
    lateinit var intercomsApi: IntercomsApi

    /** The call's video session, read by the camera once the call is answered. */
    private val sessionManager by lazy {
        // This runs on first access, which happens inside setContent after super.onCreate, so
        // intercomsApi has already been injected by then.
        WebRtcSessionManagerImpl(
            intercomsRepository = IntercomsRepositoryImpl(intercomsApi),
            peerConnectionFactory = StreamPeerConnectionFactory(context = applicationContext)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        enableEdgeToEdge()
        setContent {
            VelrefenTheme {
                CompositionLocalProvider(LocalWebRtcSessionManager provides sessionManager) {
                    val model = hiltViewModel<IncomingCallScreenViewModel>()
                    // Keyed on the model, so init runs once when this composition starts with that
                    // model, not on every recomposition.
                    LaunchedEffect(model) {
                        model.init()
                    }
                    // CloseCallScreen finishes the activity; OpenDoor opens the intercom's door and
                    // ends the call once it is open.
                    model.collectSideEffect {
                        when (it) {
                            is IncomingCallScreenSideEffect.CloseCallScreen -> finish()
                            is IncomingCallScreenSideEffect.OpenDoor -> lifecycleScope.launch {
                                // Only a successful open closes the screen; on failure the call
                                // screen stays up and nothing else happens here.
                                sessionManager.intercomsRepository.openDoor(it.intercomId)
                                    .onSuccess { finish() }
                            }
                        }
                    }
                    // Any new state emitted by the view model recomposes the screen.
                    val state by model.container.stateFlow.collectAsState()
                    IncomingCallScreen(
                        state = state,
                        onEvent = model::onEvent
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The session is released on every destroy, including after finish() from either side
        // effect.
        sessionManager.disconnect()
    }
}
