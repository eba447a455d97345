package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.models.LoginModel
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.components.IncomingCallButtonType
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.camerafragment.IntercomCameraFragmentState
import ru.velrefen.notifications.NotificationMessagingService
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel

@HiltViewModel
class IncomingCallScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    loginModel: LoginModel
) :
    BaseComposeViewModel<IncomingCallScreenEvent>(loginModel),
    ContainerHost<IncomingCallScreenState, IncomingCallScreenSideEffect> {
    override val container: Container<IncomingCallScreenState, IncomingCallScreenSideEffect>

    init {
        // Passing savedStateHandle lets Orbit save and restore the state, which is why the state
        // is Parcelable; a restored state takes the place of initialState.
        container = container(
            // The calling intercom comes with the activity's intent, as the push named it.
            initialState = IncomingCallScreenState(
                intercomId = savedStateHandle.get<String>(NotificationMessagingService.ENTITY_ID)
                    ?.toLongOrNull() ?: 0L
            ),
            savedStateHandle = savedStateHandle
        )
    }

    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce {
                // A null errorModel still shows the dialog, with null title and description.
                state.copy(
                    errorDialogState = ErrorDialogState.Visible(
                        title = errorModel?.title,
                        message = errorModel?.errorMessage
                    )
                )
            }
        }
    }

    override fun hideErrorDialog() {
        intent {
            reduce {
                state.copy(
                    errorDialogState = ErrorDialogState.Gone
                )
            }
        }
    }

    override fun onEvent(event: IncomingCallScreenEvent) {
        when (event) {
            is IncomingCallScreenEvent.OnHideErrorDialog -> {
                hideErrorDialog()
            }

            is IncomingCallScreenEvent.OnButtonClick -> {
                handleButtonClick(event.buttonType)
            }

            is IncomingCallScreenEvent.OnReconnectClick -> {
                // No action
            }
        }
    }

    private fun handleButtonClick(buttonType: IncomingCallButtonType) {
        // Answering shows the intercom's camera and turns the answer button into the door's.
        when (buttonType) {
            IncomingCallButtonType.DECLINE -> onDeclineClicked()
            IncomingCallButtonType.ANSWER -> intent {
                reduce {
                    state.copy(
                        answerButtonType = IncomingCallButtonType.OPEN,
                        intercomCameraFragmentState = IntercomCameraFragmentState.Loaded
                    )
                }
            }
            IncomingCallButtonType.OPEN -> intent {
                postSideEffect(IncomingCallScreenSideEffect.OpenDoor(state.intercomId))
            }
        }
    }

    private fun onDeclineClicked() {
        intent {
            // Closing is a one-off side effect rather than state, so it is not replayed when state
            // is restored.
            postSideEffect(IncomingCallScreenSideEffect.CloseCallScreen)
        }
    }

    /**
     * Null is accepted and stored as is.
     */
    fun init(navController: NavHostController? = null) {
        this.navController = navController
    }
}
