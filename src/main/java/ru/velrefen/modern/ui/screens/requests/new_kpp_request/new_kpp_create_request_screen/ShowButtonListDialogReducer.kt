/*
 * Reducer that makes the button-list dialog visible with the given items and a title taken from
 * the string resources.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.modern.ui.components.dialogs.button_list_dialog.ButtonListDialogItem
import ru.velrefen.modern.ui.components.dialogs.button_list_dialog.ButtonListDialogState

class ShowButtonListDialogReducer(private val list: List<ButtonListDialogItem>) :
    (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    /**
     * The title is always the photos string from App.context, whatever the list holds, and it is
     * looked up each time invoke runs.
     */
    override fun invoke(context: SimpleContext<NewKppCreateRequestState>): NewKppCreateRequestState =
        context.state.copy(
            buttonListDialogState = ButtonListDialogState.Visible(
                App.context.getString(R.string.photos),
                list,
            ),
        )
}
