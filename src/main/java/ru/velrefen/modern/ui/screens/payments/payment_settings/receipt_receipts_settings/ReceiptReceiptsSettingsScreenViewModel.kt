/*
 * A view model for a screen where the user picks whether receipts for a personal account arrive by
 * mail or by email, and saves that choice. `init` loads the configuration item by id and caches
 * its personal account, then loads the user profile, then publishes a `Loaded` state. UI events
 * arrive through `onEvent`. The toggles and the text input change the cached personal account in
 * place, and save builds its request from that cached object. Before the request, save checks the
 * address when email is chosen. Failures go through `handleError`, which posts a logout side
 * effect or shows the error dialog. `init` must run first: without a cached account or a
 * `navController`, save sends nothing and back does nothing.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.models.ConfigurationItemInfoModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PersonalAccount
import ru.velrefen.domain.models.ReceiveReceiptByMailData
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.components.ReceiptReceiptsSettingsFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

@HiltViewModel
class ReceiptReceiptsSettingsScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val configurationItemInfoModel: ConfigurationItemInfoModel,
    private val userInfoModel: UserModelOperations,
    private val getConfigurationItemByIdUseCase: GetConfigurationItemByIdUseCase,
    loginModel: LoginModelOperations
) : BaseComposeViewModel<ReceiptReceiptsSettingsScreenEvent>(loginModel),
    ContainerHost<ReceiptReceiptsSettingsScreenState, ReceiptReceiptsSettingsScreenSideEffect> {

    /**
     * The Orbit container starts from a default state and is given the `SavedStateHandle`. Every
     * `reduce` below replaces fields of this state through `copy`.
     */
    override val container = container<ReceiptReceiptsSettingsScreenState, ReceiptReceiptsSettingsScreenSideEffect>(
        initialState = ReceiptReceiptsSettingsScreenState(),
        savedStateHandle = savedStateHandle
    )
    /**
     * These caches sit outside the Orbit state. `cachedPersonalAccount` is the same object as
     * `cachedConfigurationItem.personalAccount`, so changes made through one show through the
     * other.
     */
    private var cachedConfigurationItem: ConfigurationItem? = null
    private var cachedPersonalAccount: PersonalAccount? = null
    private var cachedUserInfo: UserInfo? = null

    fun init(
        configurationItemId: Long?,
        navController: NavHostController
    ) {
        // Kept for `OnBackPressed` and for closing the screen after a successful save.
        this.navController = navController
        // When the id is null nothing loads, and the state stays at its initial value.
        if (configurationItemId != null) {
            // User info is requested only inside this success callback, so the account is already
            // cached when `loadUserInfo` publishes the state.
            getConfigurationItemByIdUseCase(
                configurationItemId = configurationItemId,
                onSuccess = {
                    cachedPersonalAccount = it?.personalAccount
                    cachedConfigurationItem = it
                    loadUserInfo()
                },
                onError = {
                    handleError(
                        errorModel = it,
                        onLogout = { intent { postSideEffect(ReceiptReceiptsSettingsScreenSideEffect.Logout) } },
                        onError = { showErrorDialog() }
                    )
                }
            )
        }
    }

    /**
     * The `Loaded` state is published only when both the configuration item and its personal
     * account are present; otherwise the state is left as it was. A null delivery flag counts as
     * mail, and a null email shows as "".
     */
    private fun loadUserInfo() {
        userInfoModel.getUserInfo(
            onSuccess = {
                cachedUserInfo = it
                cachedConfigurationItem?.also { configurationItem ->
                    configurationItem.personalAccount?.also { personalAccount ->

                        intent {
                            reduce {
                                state.copy(
                                    receiptsSettingsFragmentState = ReceiptReceiptsSettingsFragmentState.Loaded(
                                        receiveReceiptByMail = personalAccount.receiveReceiptByMail ?: true,
                                        receiptsEmail = personalAccount.receiptsEmail ?: ""
                                    ),
                                    saveButtonState = ButtonState.Loaded()
                                )
                            }
                        }
                    }
                }
            },
            onError = {
                handleError(
                    errorModel = it,
                    onLogout = { intent { postSideEffect(ReceiptReceiptsSettingsScreenSideEffect.Logout) } },
                    onError = { showErrorDialog() }
                )
            }
        )
    }

    private fun onReceiveByEmailClicked() =
        intent {
            reduce {
                // This changes the shared cached object as well as the state, so a later save sees
                // email delivery.
                cachedPersonalAccount?.receiveReceiptByMail = false
                return@reduce state.copy(
                    receiptsSettingsFragmentState = ReceiptReceiptsSettingsFragmentState.Loaded(
                        receiveReceiptByMail = false,
                        receiptsEmail = if (cachedPersonalAccount?.receiptsEmail.isNullOrEmpty()) {
                            cachedUserInfo?.user?.email ?: cachedUserInfo?.user?.newNotConfirmedEmail ?: ""
                        } else {
                            cachedPersonalAccount?.receiptsEmail ?: ""
                        },
                        isError = false
                    )
                )
            }
        }

    /**
     * Switches to mail delivery. `receiptsEmail` is not cleared on the cached account, so
     * switching back to email shows the earlier address again.
     */
    private fun onReceiveByMailClicked() =
        intent {
            reduce {
                cachedPersonalAccount?.receiveReceiptByMail = true
                return@reduce state.copy(
                    receiptsSettingsFragmentState = ReceiptReceiptsSettingsFragmentState.Loaded(
                        receiveReceiptByMail = true,
                        isError = false
                    )
                )
            }
        }

    private fun onSaveButtonClicked() {
        // The button shows loading before any checks; the request paths below put it back to
        // `Loaded`.
        intent {
            reduce {
                return@reduce state.copy(
                    saveButtonState = ButtonState.Loading
                )
            }
        }
        // Without a cached account, no request is made.
        val currentPersonalAccount = cachedPersonalAccount ?: return
        // A null flag is read as mail, the same default used when the state is loaded.
        val isByMail = currentPersonalAccount.receiveReceiptByMail ?: true
        // Uses the same fallback as `onReceiveByEmailClicked`, so a typed non-empty address wins.
        // If the field was cleared to "", the profile email is sent instead.
        val email = if (!isByMail) {
            if (cachedPersonalAccount?.receiptsEmail.isNullOrEmpty()) {
                cachedUserInfo?.user?.email ?: cachedUserInfo?.user?.newNotConfirmedEmail
            } else {
                cachedPersonalAccount?.receiptsEmail
            }
        } else null
        // For mail delivery, `email` stays null in the payload.
        val receiveByMailData = ReceiveReceiptByMailData().apply {
            receiveReceiptByMail = isByMail
            this.email = email
        }
        // Email delivery always goes through validation. A missing address is checked as empty.
        if (!isByMail) {
            // A null account id ends the save here with no request.
            setReceiveReceiptsByEmail(
                personalAccountId = currentPersonalAccount.id ?: return,
                email = email ?: "",
                receiveReceiptByMail = receiveByMailData
            )
        } else {
            setReceiveReceiptsByMail(
                personalAccountId = currentPersonalAccount.id ?: return,
                receiveReceiptByMail = receiveByMailData
            )
        }
    }

    private fun setNewEmail(newValue: String) {
        // This updates only the cached account and does no `reduce`. The value reaches the screen
        // state only through `removeErrorState` or a later `Loaded` rebuild.
        cachedPersonalAccount?.receiptsEmail = newValue
    }

    /**
     * Mail delivery needs no validation. On error the button is put back to `Loaded` before the
     * error is handled; on success the screen is popped.
     */
    private fun setReceiveReceiptsByMail(
        personalAccountId: Long,
        receiveReceiptByMail: ReceiveReceiptByMailData
    ) {
        configurationItemInfoModel.changeReceiveReceiptByMail(
            personalAccountId = personalAccountId,
            receiveReceiptByMail = receiveReceiptByMail,
            changeReceiveReceiptByMailListener = { navController?.popBackStack() },
            onErrorListener = {
                intent { reduce { state.copy(saveButtonState = ButtonState.Loaded()) } }
                handleError(
                    errorModel = it,
                    onLogout = { intent { postSideEffect(ReceiptReceiptsSettingsScreenSideEffect.Logout) } },
                    onError = { showErrorDialog() }
                )
            }
        )
    }

    private fun setReceiveReceiptsByEmail(
        personalAccountId: Long,
        email: String,
        receiveReceiptByMail: ReceiveReceiptByMailData
    ) {
        // An invalid address gets no request. Instead the field is marked as an error and the
        // button is re-enabled.
        if (isEmailValid(email)) {
            configurationItemInfoModel.changeReceiveReceiptByMail(
                personalAccountId = personalAccountId,
                receiveReceiptByMail = receiveReceiptByMail,
                changeReceiveReceiptByMailListener = { navController?.popBackStack() },
                onErrorListener = {
                    handleError(
                        errorModel = it,
                        onLogout = { intent { postSideEffect(ReceiptReceiptsSettingsScreenSideEffect.Logout) } },
                        onError = { showErrorDialog() }
                    )
                }
            )
            // This runs right after the request is dispatched, not when it answers, so the button
            // returns to `Loaded` while the request may still be pending.
            intent {
                reduce {
                    return@reduce state.copy(
                        saveButtonState = ButtonState.Loaded()
                    )
                }
            }
        } else {
            intent {
                reduce {
                    // The typed address stays in the field, marked as wrong.
                    return@reduce state.copy(
                        receiptsSettingsFragmentState = ReceiptReceiptsSettingsFragmentState.Loaded(
                            receiveReceiptByMail = false,
                            receiptsEmail = email,
                            isError = true
                        ),
                        saveButtonState = ButtonState.Loaded()
                    )
                }
            }
        }
    }

    /**
     * A null `errorModel` still opens the dialog, with a null title and a null message.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce {
                return@reduce state.copy(
                    errorDialogState = ErrorDialogState.Visible(
                        title = errorModel?.title,
                        message = errorModel?.errorMessage
                    )
                )
            }
        }
    }

    /**
     * Only the dialog field changes; the form and button states are kept.
     */
    override fun hideErrorDialog() {
        intent {
            reduce {
                return@reduce state.copy(
                    errorDialogState = ErrorDialogState.Hidden
                )
            }
        }
    }

    private fun isEmailValid(email: String): Boolean {
        // An empty string is rejected, as is any text that `Patterns.EMAIL_ADDRESS` does not fully
        // match.
        val emailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches() && email.isNotEmpty()
        return emailValid
    }

    /**
     * Rebuilds the form from the cached account only, with no profile fallback: a null flag shows
     * mail and a null email shows "". Any typed text stored by `setNewEmail` reappears here.
     */
    private fun removeErrorState() {
        intent {
            reduce {
                return@reduce state.copy(
                    receiptsSettingsFragmentState = ReceiptReceiptsSettingsFragmentState.Loaded(
                        receiveReceiptByMail = cachedPersonalAccount?.receiveReceiptByMail ?: true,
                        receiptsEmail = cachedPersonalAccount?.receiptsEmail ?: "",
                        isError = false
                    )
                )
            }
        }
    }

    /**
     * Each event goes to one handler. `OnBackPressed` pops without saving, so changes held only in
     * the cached account are not sent.
     */
    override fun onEvent(event: ReceiptReceiptsSettingsScreenEvent) {
        when (event) {
            is ReceiptReceiptsSettingsScreenEvent.OnBackPressed -> {
                navController?.popBackStack()
            }
            is ReceiptReceiptsSettingsScreenEvent.OnReceiveByEmailClicked -> {
                onReceiveByEmailClicked()
            }
            is ReceiptReceiptsSettingsScreenEvent.OnReceiveByMailClicked -> {
                onReceiveByMailClicked()
            }
            is ReceiptReceiptsSettingsScreenEvent.OnSaveButtonClicked -> {
                onSaveButtonClicked()
            }
            is ReceiptReceiptsSettingsScreenEvent.OnInputNewEmailValue -> {
                setNewEmail(event.newValue)
            }
            is ReceiptReceiptsSettingsScreenEvent.RemoveErrorState -> {
                removeErrorState()
            }
            is ReceiptReceiptsSettingsScreenEvent.OnHideErrorDialog -> {
                hideErrorDialog()
            }
        }
    }
}
