/*
 * Drives the cameras screen through an Orbit container whose state is CamerasScreenState. UI
 * events come in through onEvent, which either pops the navigation back stack or hides the error
 * dialog. Showing and hiding the dialog run as Orbit intents that replace the state with an
 * updated copy. The NavHostController is kept in the inherited navController field, which init
 * sets, so init must run before a back press can navigate.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.cameras

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel

@HiltViewModel
class CamerasScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    loginModel: LoginModelOperations
) :
    BaseComposeViewModel<CamerasScreenEvent>(loginModel),
    ContainerHost<CamerasScreenState, CamerasScreenSideEffect> {

    /**
     * Passing savedStateHandle lets Orbit store and restore the state, which is why
     * CamerasScreenState must be Parcelable.
     */
    override val container: Container<CamerasScreenState, CamerasScreenSideEffect> =
        container(initialState = CamerasScreenState(), savedStateHandle = savedStateHandle)

    /**
     * A null errorModel still shows the dialog, with a null title and message.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce {
                state.copy(
                    errorDialogState = ErrorDialogState.Visible(
                        errorModel?.title,
                        errorModel?.errorMessage
                    )
                )
            }
        }
    }

    override fun hideErrorDialog() {
        intent {
            reduce {
                state.copy(errorDialogState = ErrorDialogState.Gone)
            }
        }
    }

    override fun onEvent(event: CamerasScreenEvent) {
        when (event) {
            is CamerasScreenEvent.OnBackPressed -> {
                // Until init has run, navController is null and a back press does nothing.
                navController?.popBackStack()
            }

            is CamerasScreenEvent.OnHideErrorDialog -> {
                hideErrorDialog()
            }
        }
    }

    fun init(navController: NavHostController) {
        this.navController = navController
    }
}
