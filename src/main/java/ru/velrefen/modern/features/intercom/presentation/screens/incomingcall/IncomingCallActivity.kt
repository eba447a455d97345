package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.features.intercom.data.IntercomsApi
import ru.velrefen.modern.ui.theme.VelrefenTheme

@AndroidEntryPoint
class IncomingCallActivity : Hilt_IncomingCallActivity() {

    @Inject
    lateinit var intercomsApi: IntercomsApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContent so the very first frame is already drawn in portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        enableEdgeToEdge()
        setContent {
            VelrefenTheme {
                val model = hiltViewModel<IncomingCallScreenViewModel>()
                // Keyed on the view model, so init runs once per composition rather than on every
                // recomposition.
                LaunchedEffect(model) {
                    model.init()
                }
                // Only CloseCallScreen is handled here: it finishes the activity, and any other
                // side effect is ignored.
                model.collectSideEffect {
                    if (it is IncomingCallScreenSideEffect.CloseCallScreen) {
                        finish()
                    }
                }
                // Each new state emission recomposes the screen.
                val state by model.container.stateFlow.collectAsState()
                IncomingCallScreen(
                    state = state,
                    onEvent = model::onEvent
                )
            }
        }
    }
}
