/*
 * Shows the error dialog by reducing with ErrorDialogReducer for the given, possibly null, error
 * model.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.data.ErrorModelNew

suspend fun SimpleSyntax<ReceiptsScreenState, ReceiptsScreenSideEffect>.showErrorDialog(errorModel: ErrorModelNew?) {
    reduce(ErrorDialogReducer(errorModel))
}
