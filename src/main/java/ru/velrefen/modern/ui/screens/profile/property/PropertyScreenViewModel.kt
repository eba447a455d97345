/*
 * Holds the property screen's state in an Orbit container and turns UI events into navigation or
 * error-dialog changes. init must be called first, because it stores the nav controller that
 * onEvent uses and starts loading the configuration items. Loaded items are reduced into state.
 * Errors go through handleError, which either posts a Logout side effect or shows the error dialog
 * built from the error model.
 */
package ru.velrefen.modern.ui.screens.profile.property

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
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.navigation.dashboard.navigateToNewPropertyScreen
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel

@HiltViewModel
class PropertyScreenViewModel @Inject constructor(
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle
) : BaseComposeViewModel<PropertyScreenEvent>(loginModel), ContainerHost<PropertyScreenState, PropertyScreenSideEffect> {

    /**
     * The saved state handle is passed so that the container can persist its state and restore it
     * when the process is recreated.
     */
    override val container: Container<PropertyScreenState, PropertyScreenSideEffect> = container(
        initialState = PropertyScreenState(),
        savedStateHandle = savedStateHandle
    )

    override fun onEvent(event: PropertyScreenEvent) {
        when(event) {
            // The navigation calls use safe calls, so these events are dropped if they arrive
            // before init has set the controller.
            PropertyScreenEvent.OnAddPropertyClicked -> getNavController()?.navigateToNewPropertyScreen()
            PropertyScreenEvent.OnBackPressed -> getNavController()?.popBackStack()
            PropertyScreenEvent.OnHideErrorDialog -> hideErrorDialog()
            else -> Unit
        }
    }

    /**
     * A null errorModel still makes the dialog visible, with a null title and message.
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

    override fun hideErrorDialog() {
        intent {
            reduce {
                state.copy(errorDialogState = ErrorDialogState.Hidden)
            }
        }
    }

    fun init(navController: NavHostController) {
        setNavController(navController)
        getConfigurationItems()
    }

    private fun getConfigurationItems() {
        // Each callback wraps its change in its own intent, because reduce and postSideEffect are
        // only available inside an intent block.
        configurationItemInfoModel.loadConfigurationItemsList(
            onSuccess = { configurationItemsList ->
                intent {
                    reduce {
                        state.copy(configurationItemsList = configurationItemsList)
                    }
                }
            },
            onError = {
                handleError(
                    errorModel = it!!,
                    onLogout = {
                        intent {
                            // Logout is sent as a one-off side effect for the screen to act on,
                            // not stored in state.
                            postSideEffect(PropertyScreenSideEffect.Logout)
                        }
                    },
                    onError = ::showErrorDialog
                )
            }
        )
    }
}
