/*
 * Reducer run for a clicked receipts year. It sets that year's entry in the view model's list to
 * Loading, then publishes a copy of the whole list as the new screen state.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.domain.data.model.YearReceiptsItemData
import ru.velrefen.modern.ui.screens.base.YearItemState
import ru.velrefen.modern.ui.screens.payments.receipts.components.receipts_tab.components.ReceiptsYearListFragmentState

internal class GetReceiptsListReducer(
    private val viewModel: ReceiptsScreenViewModel,
    private val clickedYear: Int,
) : (SimpleContext<ReceiptsScreenState>) -> ReceiptsScreenState {

    override fun invoke(context: SimpleContext<ReceiptsScreenState>): ReceiptsScreenState {
        // Mark the clicked year as loading
        val clickedItem: YearReceiptsItemData? = viewModel.receiptsYearsList.find {
            it.year == clickedYear
        }
        // The year must be in the list: indexOf gives -1 otherwise, and the access below then
        // throws. If years repeat, only the first match is changed.
        val clickedItemIndex = viewModel.receiptsYearsList.indexOf(clickedItem)
        // The entry is replaced with a copy that holds a new Loading state rather than being
        // changed in place.
        viewModel.receiptsYearsList[clickedItemIndex] =
            viewModel.receiptsYearsList[clickedItemIndex].copy(
                state = mutableStateOf(YearItemState.Loading()),
            )
        // toMutableStateList copies the current entries into a new snapshot list, so the screen
        // state gets its own list.
        return context.state.copy(
            receiptsYearListFragmentState = ReceiptsYearListFragmentState.Loaded(
                viewModel.receiptsYearsList.toMutableStateList()
            )
        )
    }
}
