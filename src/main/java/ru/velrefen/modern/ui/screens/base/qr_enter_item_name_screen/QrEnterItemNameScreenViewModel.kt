/*
 * Lets the user edit one text field of a parsed payment QR receipt, either the purpose or the
 * payer address, and returns the re-serialized receipt to the previous screen. `init` must run
 * first. It stores the nav controller, picks the field from an enum ordinal, and puts the title
 * and label into Orbit state. It also parses the QR string, caches the field's old value and
 * blanks that field in the working copy. `onEvent` feeds edits into that copy. Continue validates
 * and passes the result back through the previous entry's saved state, while Back pops without
 * passing anything.
 */
package ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.R
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.QrData
import ru.velrefen.helpers.QrReceiptParser
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.utils.UiText
import ru.velrefen.utils.toQrDataString

@HiltViewModel
class QrEnterItemNameScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    loginModel: LoginModelOperations
) :
    BaseComposeViewModel<QrEnterItemNameScreenEvent>(loginModel),
    ContainerHost<QrEnterItemNameScreenState, QrEnterItemNameScreenSideEffect> {

    /**
     * Passing the SavedStateHandle lets Orbit restore screen state when the ViewModel is
     * recreated.
     */
    override val container =
        container<QrEnterItemNameScreenState, QrEnterItemNameScreenSideEffect>(
            QrEnterItemNameScreenState(),
            savedStateHandle = savedStateHandle
        )

    /**
     * Stays null when `init` got no id; every field-specific branch is then skipped, and
     * validation always passes.
     */
    private var qrDataFieldType: QrData.ReceiptFields? = null

    // Original value of the edited field, restored when the user goes back
    private var cachedItemName: String = ""

    /**
     * Working copy that is mutated in place; `init` replaces it with a freshly parsed instance.
     */
    private var qrData: QrData = QrData()

    fun init(navController: NavHostController, qrDataString: String, qrDataFieldTypeId: Int?) {
        setNavController(navController)

        // The id is used as an ordinal into `ReceiptFields.entries`, so it must lie in `0 until
        // entries.size` or indexing throws.
        this.qrDataFieldType = qrDataFieldTypeId?.let { QrData.ReceiptFields.entries[it] }

        val screenTitle = when (qrDataFieldType) {
            QrData.ReceiptFields.PURPOSE -> UiText.StringResource(R.string.service_label)
            QrData.ReceiptFields.PAYER_ADDRESS -> UiText.StringResource(R.string.qr_payment_new_address_hint)
            else -> UiText.DynamicString("")
        }
        // Only the payer-address field gets a label; every other case shows an empty string.
        val itemNameLabel = if (qrDataFieldType == QrData.ReceiptFields.PAYER_ADDRESS)
            UiText.StringResource(R.string.qr_payment_address) else UiText.DynamicString("")

        qrData = QrReceiptParser.parse(qrDataString)

        intent {
            reduce {
                state.copy(
                    screenTitle = screenTitle,
                    itemNameLabel = itemNameLabel,
                )
            }
        }

        val itemName = when (qrDataFieldType) {
            QrData.ReceiptFields.PURPOSE -> qrData.purpose
            QrData.ReceiptFields.PAYER_ADDRESS -> qrData.payerAddress
            else -> ""
        }

        // `orEmpty` turns a missing value into "", so going back later writes "" rather than null
        // into the field.
        cachedItemName = itemName.orEmpty()

        // Blanking the field makes the editor start empty, and the original value survives only in
        // `cachedItemName`.
        when(qrDataFieldType) {
            QrData.ReceiptFields.PURPOSE -> qrData.purpose = ""
            QrData.ReceiptFields.PAYER_ADDRESS -> qrData.payerAddress = ""
            else -> return
        }
    }

    /**
     * Any change clears the error flag set by `isItemNameValid`, so the error shows only until the
     * next keystroke.
     */
    private fun setItemName(newValue: String) {
        intent {
            reduce {
                state.copy(isItemNameWrong = false)
            }
        }

        when(qrDataFieldType) {
            QrData.ReceiptFields.PURPOSE -> qrData.purpose = newValue
            QrData.ReceiptFields.PAYER_ADDRESS -> qrData.payerAddress = newValue
            else -> return
        }
    }

    /**
     * Blank means null, empty or whitespace only, so "   " fails. On failure this also sets
     * `isItemNameWrong` in state as a side effect.
     */
    private fun isItemNameValid(): Boolean {
        var isItemNameValid = true

        when(qrDataFieldType) {
            QrData.ReceiptFields.PURPOSE -> {
                if (qrData.purpose.isNullOrBlank()) {
                    isItemNameValid = false
                }
            }
            QrData.ReceiptFields.PAYER_ADDRESS -> {
                if (qrData.payerAddress.isNullOrBlank()) {
                    isItemNameValid = false
                }
            }
            else -> {}
        }

        if (!isItemNameValid) {
            intent {
                reduce {
                    state.copy(isItemNameWrong = true)
                }
            }
        }

        return isItemNameValid
    }

    override fun onEvent(event: QrEnterItemNameScreenEvent) {
        when(event) {
            is QrEnterItemNameScreenEvent.OnBackPressed -> {
                // Puts the cached original back into the working copy before leaving; no result is
                // written to the previous entry.
                when (qrDataFieldType) {
                    QrData.ReceiptFields.PURPOSE -> qrData.purpose = cachedItemName
                    QrData.ReceiptFields.PAYER_ADDRESS -> qrData.payerAddress = cachedItemName
                    else -> {}
                }
                navController?.popBackStack()
            }

            is QrEnterItemNameScreenEvent.OnItemNameChanged -> setItemName(event.newValue)

            is QrEnterItemNameScreenEvent.OnContinueButtonClicked -> {
                if (!isItemNameValid()) return

                // Runs only after validation, so the edited field is non-blank when serialized.
                val qrDataString = qrData.toQrDataString()
                // The previous screen must read the same "qrDataStringRestored" key. If there is
                // no previous entry, the safe calls skip the write, but the pop below still runs.
                navController?.previousBackStackEntry?.savedStateHandle?.set(
                    "qrDataStringRestored",
                    qrDataString
                )
                navController?.popBackStack()
            }

            is QrEnterItemNameScreenEvent.OnHideErrorDialog -> hideErrorDialog()
        }
    }

    /**
     * A null `errorModel` still shows the dialog, with null title and message.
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
            reduce { state.copy(errorDialogState = ErrorDialogState.Gone) }
        }
    }
}
