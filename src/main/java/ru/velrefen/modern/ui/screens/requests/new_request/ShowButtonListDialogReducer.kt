/*
 * Builds an Orbit reducer that opens the button list dialog on the new-request screen. The dialog
 * gets the photos string as its title and the item list passed in, and every other state field is
 * carried over unchanged.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.modern.ui.components.dialogs.button_list_dialog.ButtonListDialogItem
import ru.velrefen.modern.ui.components.dialogs.button_list_dialog.ButtonListDialogState

internal class ShowButtonListDialogReducer(
    private val list: List<ButtonListDialogItem>
) : (SimpleContext<NewRequestState>) -> NewRequestState {

    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        // The title is looked up through the app-wide context each time the reducer runs. It is
        // not stored in the reducer.
        return reduce.state.copy(
            buttonListDialogState = ButtonListDialogState.Visible(
                dialogTitle = App.context.getString(R.string.photos),
                items = list
            )
        )
    }
}
