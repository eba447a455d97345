/*
 * Drives the calls-history screen through an Orbit MVI container whose single state object holds
 * the error-dialog visibility and the calls-list fragment state. UI events arrive in onEvent and
 * either navigate back through the navigation controller kept by the base class or close the
 * dialog. Every state change goes through an intent and reduce pair that copies the current state.
 * The screen must call init first: it registers the navigation controller and starts the timed
 * fill of the calls list.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.models.LoginModel
import ru.velrefen.modern.features.intercom.domain.model.Call
import ru.velrefen.modern.features.intercom.domain.model.CallResultStatus
import ru.velrefen.modern.features.intercom.domain.model.CallStatus
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory.components.CallsHistoryFragmentState
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel

@HiltViewModel
class CallsHistoryScreenViewModel @Inject constructor(savedStateHandle: SavedStateHandle, loginModel: LoginModel) :
    BaseComposeViewModel<CallsHistoryScreenEvent>(loginModel),
    ContainerHost<CallsHistoryScreenState, CallsHistoryScreenEvent> {

    /**
     * Passing the SavedStateHandle lets Orbit restore the last saved state after the process is
     * recreated, so the empty CallsHistoryScreenState is used only on a first start.
     */
    override val container: Container<CallsHistoryScreenState, CallsHistoryScreenEvent> =
        container(initialState = CallsHistoryScreenState(), savedStateHandle = savedStateHandle)

    /**
     * A null errorModel still shows the dialog, with both title and message set to null, so the
     * dialog must handle missing text.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce {
                state.copy(
                    errorDialogState = ErrorDialogState.Visible(
                        title = errorModel?.title,
                        message = errorModel?.errorMessage
                    )
                )
            }
        }
    }

    /**
     * Only errorDialogState changes; the loaded calls list is kept by the copy.
     */
    override fun hideErrorDialog() {
        intent {
            reduce {
                state.copy(errorDialogState = ErrorDialogState.Gone)
            }
        }
    }

    /**
     * Back navigation uses a safe call, so a back event that arrives before init has set the
     * controller does nothing.
     */
    override fun onEvent(event: CallsHistoryScreenEvent) {
        when (event) {
            is CallsHistoryScreenEvent.OnBackPressed -> getNavController()?.popBackStack()
            is CallsHistoryScreenEvent.OnHideErrorDialog -> hideErrorDialog()
        }
    }

    /**
     * Each call to init starts its own delayed load, so calling it twice replaces the list twice
     * with the same four entries.
     */
    fun init(navController: NavHostController) {
        setNavController(navController)

        // Fills the screen with placeholder calls after a fixed delay
        viewModelScope.launch(Dispatchers.IO) {
            // The wait suspends the coroutine instead of blocking a thread, and the list stays in
            // its initial fragment state until the three seconds pass.
            delay(3000)

            // Moves to the main dispatcher before posting the intent, so the state update is
            // started from the UI thread.
            withContext(Dispatchers.Main) {
                intent {
                    reduce {
                        // Replaces only callsHistoryFragmentState with Loaded and keeps any error
                        // dialog that is showing.
                        state.copy(
                            callsHistoryFragmentState = CallsHistoryFragmentState.Loaded(
                                callsList = listOf(
                                    Call(
                                        status = CallStatus.ANSWERED,
                                        resultStatus = CallResultStatus.DOOR_OPENING,
                                        date = "2024-07-18T20:45:00Z",
                                        pictureUrl = "http://snapshots.intercom.example/00000000-0000-0000-0000-000000000000/preview.jpg"
                                    ),
                                    Call(
                                        status = CallStatus.MISSED,
                                        resultStatus = CallResultStatus.DECLINED,
                                        date = "2024-06-05T22:30:00Z",
                                        pictureUrl = "http://snapshots.intercom.example/00000000-0000-0000-0000-000000000000/preview.jpg"
                                    ),
                                    Call(
                                        status = CallStatus.MISSED,
                                        resultStatus = CallResultStatus.MISSED,
                                        date = "2024-06-04T09:13:00Z",
                                        pictureUrl = "http://snapshots.intercom.example/00000000-0000-0000-0000-000000000000/preview.jpg"
                                    ),
                                    Call(
                                        status = CallStatus.ANSWERED,
                                        resultStatus = CallResultStatus.ENDED_WITHOUT_OPENING,
                                        date = "2024-06-03T15:45:00Z",
                                        pictureUrl = "http://snapshots.intercom.example/00000000-0000-0000-0000-000000000000/preview.jpg"
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }

}
