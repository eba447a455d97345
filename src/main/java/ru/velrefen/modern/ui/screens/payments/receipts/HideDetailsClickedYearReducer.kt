/*
 * Builds the next receipts screen state after a details year is collapsed. It swaps the matching
 * entry in the view model's detailsYearsList for a copy whose state is Collapsed. It then wraps
 * that list in a new Loaded details fragment state.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import androidx.compose.runtime.mutableStateOf
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.base.YearItemState
import ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab.components.DetailsYearListFragmentState

internal class HideDetailsClickedYearReducer(
    private val model: ReceiptsScreenViewModel,
    private val clickedYear: Int
) : (SimpleContext<ReceiptsScreenState>) -> ReceiptsScreenState {

    override fun invoke(reduce: SimpleContext<ReceiptsScreenState>): ReceiptsScreenState {
        val shownYear = model.detailsYearsList.find { it.year == clickedYear }

        // The entry is replaced by a copy instead of being changed in place, so the list slot
        // holds a new item object.
        model.detailsYearsList[model.detailsYearsList.indexOf(shownYear)] =
            model.detailsYearsList[model.detailsYearsList.indexOf(shownYear)].copy(
                state = mutableStateOf(YearItemState.Collapsed())
            )

        return reduce.state.copy(
            detailsYearListFragmentState = DetailsYearListFragmentState.Loaded(
                detailsYearList = mutableStateOf(model.detailsYearsList)
            )
        )
    }

}
