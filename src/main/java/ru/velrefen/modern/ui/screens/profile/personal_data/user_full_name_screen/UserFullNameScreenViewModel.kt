/*
 * Drives a screen that edits a user's first, last and middle name, keeping its state in an Orbit
 * container that is saved to and restored from the SavedStateHandle. The screen calls init first,
 * which attaches the nav controller and seeds the fields unless the screen was recreated, then
 * sends UI events through onEvent. Saving sets the button to Loading and checks that first and
 * last name are not blank. A valid save sends a User to userModel; success pops the back stack. A
 * failure goes through handleError, which leads either to a Logout side effect or to an error
 * dialog that also resets the button.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen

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
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

@HiltViewModel
class UserFullNameScreenViewModel @Inject constructor(
    private val userModel: UserModelOperations,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle
) : BaseComposeViewModel<UserFullNameScreenEvent>(loginModel), ContainerHost<UserFullNameScreenState, UserFullNameSideEffect> {
    override val container: Container<UserFullNameScreenState, UserFullNameSideEffect> =
        container<UserFullNameScreenState, UserFullNameSideEffect>(UserFullNameScreenState(), savedStateHandle)

    /**
     * When isRecreated is true, only the nav controller is attached again, so the restored state
     * is not overwritten by these arguments.
     */
    fun init(navController: NavHostController, firstName: String, lastName: String, middleName: String, isRecreated: Boolean){
        setNavController(navController)
        if(isRecreated){
            return
        }
        intent {
            reduce {
                state.copy(name = firstName, lastName = lastName, middleName = middleName)
            }
        }
    }

    override fun onEvent(event: UserFullNameScreenEvent) {
        when(event){
            is UserFullNameScreenEvent.SaveUser -> saveUser(event.name, event.lastName, event.middleName)
            is UserFullNameScreenEvent.RemoveNameErrorState -> removeNameErrorState()
            is UserFullNameScreenEvent.RemoveLastNameErrorState -> removeLastNameErrorState()
            is UserFullNameScreenEvent.HideErrorDialog -> hideErrorDialog()
        }
    }

    private fun saveUser(name: String, lastName: String, middleName: String){
        intent {
            reduce {
                // The button shows Loading before validation runs; a validation failure or a
                // server error gives it back.
                state.copy(saveButtonState = ButtonState.Loading)
            }
        }
        // Only name and lastName are checked and trimmed; middleName goes into the User exactly as
        // given.
        validateFields(name, lastName, { nameTrimmed, lastNameTrimmed ->
            val user = User(
                name = nameTrimmed,
                lastName = lastNameTrimmed,
                middleName = middleName
            )
            userModel.updateUserName(
                user,
                {
                    // navController is nullable, so if init was never called this does nothing.
                    navController?.popBackStack()
                },
                {
                    // The base class handleError gets two routes: onLogout posts a Logout side
                    // effect for the screen to act on, and onError shows the dialog.
                    handleError(
                        it,
                        onLogout = { intent { postSideEffect(UserFullNameSideEffect.Logout) } },
                        onError = ::showErrorDialog
                    )
                }
            )
        }, {
            intent {
                reduce {
                    // Copying the button state from a fresh UserFullNameScreenState restores its
                    // default without naming that value here.
                    state.copy(saveButtonState = UserFullNameScreenState().saveButtonState)
                }
            }
        })
    }

    /**
     * Clears only the first-name flag; lastNameError is left as it is.
     */
    private fun removeNameErrorState(){
        intent {
            reduce {
                state.copy(nameError = false)
            }
        }
    }

    private fun removeLastNameErrorState(){
        intent {
            reduce {
                state.copy(lastNameError = false)
            }
        }
    }

    /**
     * Blank means empty or whitespace only, so "  " fails while " Ann " passes and reaches save as
     * "Ann". Exactly one of save or stopLoading runs.
     */
    private fun validateFields(name: String, lastName: String, save: (name: String, lastName: String) -> Unit, stopLoading: () -> Unit){
        val isNameValid = !name.isBlank()
        val isLastNameValid = !lastName.isBlank()

        intent {
            reduce {
                // Both flags are rewritten on every save, so a field that is now filled loses its
                // earlier error.
                state.copy(nameError = !isNameValid, lastNameError = !isLastNameValid)
            }
        }

        if(!isNameValid || !isLastNameValid){
            stopLoading.invoke()
        } else {
            save.invoke(name.trim(), lastName.trim())
        }
    }

    /**
     * If errorModel is null, the dialog gets a null title and message. The button is reset so the
     * user can try again.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce {
                state.copy(
                    errorDialogState = ErrorDialogState.Visible(errorModel?.title, errorModel?.errorMessage),
                    saveButtonState = UserFullNameScreenState().saveButtonState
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
}
