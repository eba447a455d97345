/*
 * Reducer that opens the error dialog by setting its state to Visible with the title and message
 * of the given error model.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

internal class ErrorDialogReducer(
    private val errorModel: ErrorModelNew?
) : (SimpleContext<ReceiptsScreenState>) -> ReceiptsScreenState {
    override fun invoke(context: SimpleContext<ReceiptsScreenState>): ReceiptsScreenState {
        // A null error model still makes the dialog visible, with both title and message null.
        return context.state.copy(
            errorDialogState = ErrorDialogState.Visible(
                title = errorModel?.title,
                message = errorModel?.errorMessage
            )
        )
    }
}
