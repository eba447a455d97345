/*
 * Replaces the state's document list with the view model's current list; the reducer deletes
 * nothing itself.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 *  Удаление файла
 */
internal class RemoveDocumentReducer(
    private val viewModel: NewRequestViewModel
) : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>): NewRequestState {
        return context.state.copy(documentsList = viewModel.documentList)
    }
}
