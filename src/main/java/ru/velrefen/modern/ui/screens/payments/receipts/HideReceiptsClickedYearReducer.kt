/*
 * Builds the next receipts screen state after a receipts year is collapsed. The matching entry in
 * the view model's receiptsYearsList becomes a Collapsed copy. The list is then republished as a
 * Loaded receipts fragment state.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.base.YearItemState
import ru.velrefen.modern.ui.screens.payments.receipts.components.receipts_tab.components.ReceiptsYearListFragmentState

internal class HideReceiptsClickedYearReducer(
    private val model: ReceiptsScreenViewModel,
    private val clickedYear: Int,
) : (SimpleContext<ReceiptsScreenState>) -> ReceiptsScreenState {

    override fun invoke(reduce: SimpleContext<ReceiptsScreenState>): ReceiptsScreenState {
        val shownYear = model.receiptsYearsList.find { it.year == clickedYear }

        model.receiptsYearsList[model.receiptsYearsList.indexOf(shownYear)] =
            model.receiptsYearsList[model.receiptsYearsList.indexOf(shownYear)].copy(
                state = mutableStateOf(YearItemState.Collapsed())
            )

        // toMutableStateList copies the current items into a new snapshot state list, so later
        // edits to receiptsYearsList are not seen here until another reducer runs.
        return reduce.state.copy(
            receiptsYearListFragmentState = ReceiptsYearListFragmentState.Loaded(
                receiptsYearList = model.receiptsYearsList.toMutableStateList()
            )
        )
    }

}
