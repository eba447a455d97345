/*
 * Lets an Orbit intent block open the error dialog with one suspending call, which runs
 * ShowErrorDialogReducer through reduce.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

import ru.velrefen.data.ErrorModelNew

internal suspend inline fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.showErrorDialogSuspend(
    errorModel: ErrorModelNew?
) {
    reduce(ShowErrorDialogReducer(errorModel))
}
