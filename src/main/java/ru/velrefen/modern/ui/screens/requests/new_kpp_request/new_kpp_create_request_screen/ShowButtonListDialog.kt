/*
 * Shows the button-list dialog with the given items by way of ShowButtonListDialogReducer.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.components.dialogs.button_list_dialog.ButtonListDialogItem

/**
 * As a suspend extension on SimpleSyntax, it can only be called inside an Orbit intent block.
 */
suspend fun SimpleSyntax<NewKppCreateRequestState, NewKppCreateRequestSideEffect>.showButtonListDialog(
    list: List<ButtonListDialogItem>,
) {
    reduce(ShowButtonListDialogReducer(list))
}
