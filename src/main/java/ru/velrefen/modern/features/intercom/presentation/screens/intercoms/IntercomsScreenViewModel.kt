/*
 * Loads the user's intercoms once, turns each into a card state and publishes them through an
 * Orbit container whose state the Compose screen observes. UI events come in through onEvent and
 * go to handlers that open doors, rename cards, navigate, or show and hide the error dialog and
 * the rename sheet. Two caches sit beside the container: the raw intercom list, which supplies ids
 * by pager page, and a card-state list that each update edits in place and then copies into the
 * new state. Handlers that index by page assume init has already stored the nav controller and
 * filled both caches.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms

import androidx.compose.runtime.mutableStateOf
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
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.features.intercom.domain.IntercomsRepository
import ru.velrefen.modern.features.intercom.domain.model.Intercom
import ru.velrefen.modern.features.intercom.domain.model.VideoStreamSourceType
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.EditIntercomNameBottomSheetState
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.IntercomPagerFragmentState
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.IntercomCardState
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.camerastatusbox.CameraStatusBoxState
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.doorbutton.DoorButtonState
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.navigation.dashboard.navigateToCallHistoryScreen
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel

@HiltViewModel
class IntercomsScreenViewModel @Inject constructor(
    private val intercomsRepository: IntercomsRepository,
    savedStateHandle: SavedStateHandle,
    loginModel: LoginModelOperations,
) :
    BaseComposeViewModel<IntercomsScreenEvent>(loginModel),
    ContainerHost<IntercomsScreenState, IntercomsScreenSideEffect> {
    /**
     * Starts from a default IntercomsScreenState and passes savedStateHandle to the Orbit
     * container.
     */
    override val container: Container<IntercomsScreenState, IntercomsScreenSideEffect> =
        container(IntercomsScreenState(), savedStateHandle = savedStateHandle)

    /**
     * Card states in the same order as cachedIntercomsList, so a pager page is an index into both
     * lists. It is only changed inside reduce blocks, and the state always gets a copy, so later
     * in-place edits do not alter a list the state already holds.
     */
    internal var cachedIntercomCardSates: MutableList<IntercomCardState> = arrayListOf()
    /**
     * Raw intercoms kept so openDoor can look up an intercom id by page.
     */
    private var cachedIntercomsList: List<Intercom> = arrayListOf()

    /**
     * The page and index values in these events are positions in the cached lists.
     */
    override fun onEvent(event: IntercomsScreenEvent) {
        when (event) {
            IntercomsScreenEvent.OnBackPressed -> handleBackPressed()
            IntercomsScreenEvent.OnHideErrorDialog -> hideErrorDialog()
            is IntercomsScreenEvent.OnCallHistoryClick -> onCallsHistoryClicked(event.page)
            is IntercomsScreenEvent.OnEditNameClick -> showEditNameBottomSheet(event.page, event.name)
            is IntercomsScreenEvent.OnOpenDoorClick -> openDoor(event.page)
            IntercomsScreenEvent.OnHideEditIntercomNameBottomSheet -> hideEditNameBottomSheet()
            is IntercomsScreenEvent.OnSaveNewIntercomNameClick -> saveNewIntercomName(event.page, event.newName)
        }
    }

    fun init(navController: NavHostController) {
        this.navController = navController
        viewModelScope.launch(Dispatchers.IO) {
            // Without a stored configuration item id the coroutine stops, and the pager keeps its
            // initial state.
            val userItemId = LocalRepository.getInstance().userBaseConfigurationItemId?.toLong() ?: return@launch
            val result = intercomsRepository.getIntercoms(userItemId)

            if (result.isSuccess) {
                val intercoms = result.getOrNull()
                // Starts as RTSP and switches to WEBRTC at most once. For three intercoms where
                // only the second has a blank rtspUrl, the whole pager uses WEBRTC.
                var videoStreamSourceType = VideoStreamSourceType.RTSP

                // A successful result holding null becomes an empty list.
                cachedIntercomsList = intercoms?.toMutableList() ?: arrayListOf()

                cachedIntercomCardSates = cachedIntercomsList.map { intercom ->
                    // An intercom without an RTSP URL switches the whole screen to WebRTC
                    if (intercom.rtspUrl.isBlank() && videoStreamSourceType == VideoStreamSourceType.RTSP)
                        videoStreamSourceType = VideoStreamSourceType.WEBRTC

                    // An intercom with a null id gets 0 here, and every camera box starts in
                    // Loading.
                    IntercomCardState(
                        intercomName = intercom.name,
                        intercomId = intercom.id ?: 0,
                        hasCallsHistory = intercom.hasCallsHistory,
                        rtspUrl = intercom.rtspUrl,
                        cameraStatusBoxState = CameraStatusBoxState.Loading
                    )
                }.toMutableList()

                // Called from the IO coroutine. The state change goes through the container's
                // intent and reduce.
                intent {
                    reduce {
                        state.copy(
                            intercomPagerFragmentState = mutableStateOf(
                                IntercomPagerFragmentState(
                                    isLoading = false,
                                    intercomCardStates = cachedIntercomCardSates.toMutableList(),
                                    videoStreamSourceType = videoStreamSourceType
                                )
                            )
                        )
                    }
                }
            } else if (result.isFailure) {
                // Only ErrorModelNew failures are reported, either as a logout side effect or as
                // an error dialog. Any other failure leaves the screen unchanged.
                if (result.exceptionOrNull() is ErrorModelNew) {
                    val error = result.exceptionOrNull() as ErrorModelNew
                    handleError(
                        error,
                        onLogout = { intent { postSideEffect(IntercomsScreenSideEffect.Logout) } },
                        onError = { showErrorDialog(error) }
                    )
                }
            }
        }
    }

    /**
     * The button shows Opening straight away, before the request is made.
     */
    private fun openDoor(page: Int) {
        setDoorButtonState(page, DoorButtonState.Opening)

        viewModelScope.launch(Dispatchers.IO) {
            // Reads the id from the raw list. A null id ends the coroutine with no further state
            // change.
            val id = cachedIntercomsList[page].id ?: return@launch
            val result = intercomsRepository.openDoor(id)

            // The result is applied on the main dispatcher.
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    setDoorButtonState(page, DoorButtonState.Opened)
                    // After a successful open, a timer returns the button to Closed later.
                    setDoorOpenedTimer(page)
                } else if (result.isFailure) {
                    // On failure the button goes back to Closed first, then the error is handled
                    // the same way as in init.
                    setDoorButtonState(page, DoorButtonState.Closed)
                    if (result.exceptionOrNull() is ErrorModelNew) {
                        val error = result.exceptionOrNull() as ErrorModelNew
                        handleError(
                            error,
                            onLogout = { intent { postSideEffect(IntercomsScreenSideEffect.Logout) } },
                            onError = { showErrorDialog(error) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces one card in the cache with a copy that holds the new button state. It then wraps a
     * fresh copy of the whole list in a new mutableStateOf so that observers see a new value.
     */
    private fun setDoorButtonState(page: Int, doorButtonState: DoorButtonState) {
        intent {
            // Runs inside reduce, so updates to the cache are applied in the container's
            // order.
            reduce {
                cachedIntercomCardSates[page] = cachedIntercomCardSates[page].copy(openDoorButtonState = doorButtonState)
                val newIntercomCardStates = cachedIntercomCardSates.toMutableList()

                state.copy(
                    intercomPagerFragmentState = mutableStateOf(
                        state.intercomPagerFragmentState.value.copy(intercomCardStates = newIntercomCardStates)
                    )
                )
            }
        }
    }

    private fun setDoorOpenedTimer(page: Int) {
        viewModelScope.launch {
            // 15000 ms is 15 seconds. The coroutine runs in viewModelScope, so it stops if the
            // view model is cleared first.
            delay(15000L)
            setDoorButtonState(page, DoorButtonState.Closed)
        }
    }

    private fun onCallsHistoryClicked(page: Int) {
        // Reads the name from the card cache, so a name saved through the rename sheet is the one
        // passed to the call history screen. A null navController makes the next line do nothing.
        val intercomName = cachedIntercomCardSates[page].intercomName
        navController?.navigateToCallHistoryScreen(intercomName)
    }

    private fun handleBackPressed() {
        navController?.popBackStack()
    }

    /**
     * The sheet carries the page index and the current name, and the save event later uses that
     * index.
     */
    private fun showEditNameBottomSheet(index: Int, name: String) {
        intent {
            reduce {
                state.copy(editIntercomNameBottomSheetState = EditIntercomNameBottomSheetState.Visible(index, name))
            }
        }
    }

    private fun hideEditNameBottomSheet() {
        intent {
            reduce {
                state.copy(editIntercomNameBottomSheetState = EditIntercomNameBottomSheetState.Gone)
            }
        }
    }

    /**
     * Renames only the cached card state and the published state. cachedIntercomsList keeps the
     * old name, and the sheet is hidden in the same reduce.
     */
    private fun saveNewIntercomName(index: Int, newName: String) {
        intent {
            reduce {
                cachedIntercomCardSates[index] = cachedIntercomCardSates[index].copy(
                    intercomName = newName
                )

                val newIntercomCardStates = cachedIntercomCardSates.toMutableList()

                state.copy(
                    intercomPagerFragmentState = mutableStateOf(
                        state.intercomPagerFragmentState.value.copy(
                            intercomCardStates = newIntercomCardStates
                        )
                    ),
                    editIntercomNameBottomSheetState = EditIntercomNameBottomSheetState.Gone
                )
            }
        }
    }

    /**
     * A null errorModel still shows the dialog, with a null title and message.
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
     * Sets the dialog state to Gone and leaves the pager and sheet states as they are.
     */
    override fun hideErrorDialog() {
        intent {
            reduce {
                state.copy(errorDialogState = ErrorDialogState.Gone)
            }
        }
    }
}
