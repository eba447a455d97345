/*
 * Collects the fields of a new personal account and sends them through
 * loginModel.addPersonalAccount. Typed values go into a mutable AccountData kept beside the Orbit
 * state, while the Orbit container holds only what the screen draws: the period options, the
 * chosen period, the selector visibility, the button state and the error dialog. init must run
 * first, because it attaches the navigation controller used for going back and fills the three
 * period options. On Continue the cached data is checked, the button shows loading and the request
 * is sent; success goes back, and failure restores the button and ends in either a logout side
 * effect or the error dialog.
 */
package ru.velrefen.modern.ui.screens.profile.property.newproperty

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import java.util.Calendar
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToLong
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.R
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.AccountData
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.UiText

@HiltViewModel
class NewPropertyScreenViewModel @Inject constructor(
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle,
) :
    BaseComposeViewModel<NewPropertyScreenEvent>(loginModel),
    ContainerHost<NewPropertyScreenState, NewPropertyScreenSideEffect> {

    /**
     * The screen state starts from its defaults and the container is given savedStateHandle.
     */
    override val container = container<NewPropertyScreenState, NewPropertyScreenSideEffect>(
        NewPropertyScreenState(),
        savedStateHandle = savedStateHandle
    )

    /**
     * Lives outside the Orbit state, so handlers change it in place and the screen never draws it.
     * It starts with an empty account number, a zero balance and an empty date, so validation
     * fails until a number is typed and a period is picked.
     */
    private var cachedAccountData = AccountData("", 0L, "")

    /**
     * Each event goes to exactly one handler, and most handlers only reduce state or change the
     * cached account data.
     */
    override fun onEvent(event: NewPropertyScreenEvent) {
        when (event) {
            is NewPropertyScreenEvent.OnBackPressed -> navController?.popBackStack()
            is NewPropertyScreenEvent.OnAccountNumberChanged -> setNewAccountNumber(event.newValue)
            is NewPropertyScreenEvent.OnSumChanged -> setNewSum(event.newValue)
            is NewPropertyScreenEvent.OnContinueClicked -> addNewProperty()
            is NewPropertyScreenEvent.OnClosePeriodSelector -> hidePeriodSelector()
            is NewPropertyScreenEvent.OnPeriodClicked -> showBottomItemsSelector()
            is NewPropertyScreenEvent.OnPeriodPicked -> onPeriodClicked(event.period)
            is NewPropertyScreenEvent.OnHideErrorDialogClicked -> hideErrorDialog()
        }
    }

    /**
     * A null error model still opens the dialog, just with a null title and message.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce {
                state.copy(
                    errorDialogState = ErrorDialogState.Visible(
                        title = errorModel?.title,
                        message = errorModel?.errorMessage,
                    )
                )
            }
        }
    }

    /**
     * Also puts the button back to Continue, so closing the dialog after a failed request leaves
     * the form ready to send again.
     */
    override fun hideErrorDialog() {
        intent {
            reduce {
                state.copy(
                    errorDialogState = ErrorDialogState.Gone,
                    buttonState = ButtonState.Loaded(
                        UiText.StringResource(R.string.button_continue),
                    )
                )
            }
        }
    }

    fun init(navController: NavHostController) {
        setNavController(navController)
        setPaymentPeriods()
    }

    // First days of the three previous months
    private fun setPaymentPeriods() {
        val cal = Calendar.getInstance()
        val dates = arrayListOf<Date>()
        (1..3).forEach {
            cal.apply {
                // Time is reset to now on every pass, so each offset of 1, 2 and 3 months counts
                // back from the current month rather than piling up.
                time = Date()
                set(Calendar.DAY_OF_MONTH, 1)
                // Setting the day to 1 before going back keeps the month step from landing on a
                // day the target month lacks.
                add(Calendar.MONTH, -it)
            }
            dates.add(cal.time)
        }
        intent {
            reduce {
                state.copy(
                    paymentPeriods = dates
                )
            }
        }
    }

    private fun setNewPeriod(date: Date) {
        intent {
            reduce {
                state.copy(
                    selectedPeriod = date
                )
            }
        }
        // The state keeps the Date for display, while the cache keeps the string form that the
        // request needs.
        cachedAccountData.date = DatesHelper.getDateForRequestDetail(date)
    }

    private fun setNewAccountNumber(newValue: String) {
        cachedAccountData.accountNumber = newValue
    }

    // A sum that is not a number leaves no balance, which stops the sending until it is corrected.
    private fun setNewSum(newValue: String) {
        // Stores minor units: "12,5" becomes "12.5", then 12.5 × 100 = 1250. An empty field gives
        // 0, and "abc" gives null.
        cachedAccountData.utilitiesBalance = if (newValue.isEmpty()) {
            0L
        } else newValue.replace(",", ".").toDoubleOrNull()?.times(100)?.roundToLong()
    }

    private fun addNewProperty() {
        // When the check passes, the button switches to loading before the request starts.
        if (validateAccountData(cachedAccountData)) {
            intent {
                reduce {
                    state.copy(
                        buttonState = ButtonState.Loading
                    )
                }
            }
            // On success the screen goes back and the button stays in its loading state. On
            // failure the button is restored first, and then handleError picks between logout and
            // the error dialog.
            loginModel.addPersonalAccount(
                accountData = cachedAccountData,
                onSuccessAction = {
                    navController?.popBackStack()
                },
                onErrorAction = { emn ->
                    intent {
                        reduce {
                            state.copy(
                                buttonState = ButtonState.Loaded(
                                    UiText.StringResource(R.string.button_continue)
                                )
                            )
                        }
                    }
                    handleError(
                        errorModel = emn!!,
                        onLogout = {
                            intent {
                                postSideEffect(NewPropertyScreenSideEffect.Logout)
                            }
                        },
                        onError = {
                            showErrorDialog(emn)
                        }
                    )
                },
            )
        } else {
            // A failed check gives no message; it only puts the button back to Continue.
            intent {
                reduce {
                    state.copy(
                        buttonState = ButtonState.Loaded(
                            UiText.StringResource(R.string.button_continue)
                        )
                    )
                }
            }
        }
    }

    private fun validateAccountData(accountData: AccountData): Boolean {
        return accountData.run {
            // utilitiesBalance starts at 0 and an empty sum field also gives 0; only a sum that is
            // not a number blocks submission.
            accountNumber?.isNotEmpty() == true && date?.isNotEmpty() == true && utilitiesBalance != null
        }
    }

    /**
     * The selector always closes, and a null period leaves the current choice and the cached date
     * as they are.
     */
    private fun onPeriodClicked(period: Date?) {
        hidePeriodSelector()
        if (period != null)
            setNewPeriod(period)
    }

    private fun showBottomItemsSelector() = intent {
        reduce {
            state.copy(
                periodsBottomSelectorShown = true
            )
        }
    }

    /**
     * Also resets the button to Continue each time the selector closes, including when a period is
     * picked.
     */
    private fun hidePeriodSelector() = intent {
        reduce {
            state.copy(
                periodsBottomSelectorShown = false,
                buttonState = ButtonState.Loaded(
                    UiText.StringResource(R.string.button_continue)
                )
            )
        }
    }
}
