/*
 * Replaces the state's photo list with the view model's current list, so any removal must already
 * be applied to that list.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 *  Удалить фото
 */
internal class RemovePhotoReducer(
    private val viewModel: NewRequestViewModel
) : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>): NewRequestState =
        context.state.copy(
            photoList = viewModel.photoList,
        )
}
