/*
 * Builds the next receipts screen state once a year's operation history has arrived. The entry in
 * the view model's detailsYearsList whose year equals clickedYear is replaced by a copy whose
 * state is Expanded, with detailsList as its items. The whole list is then republished as a Loaded
 * details fragment state.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import androidx.compose.runtime.mutableStateOf
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.TurnoverStatement
import ru.velrefen.modern.ui.screens.base.YearItemState
import ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab.components.DetailsYearListFragmentState

internal class OnOperationHistoryLoadedReducer(
    private val model: ReceiptsScreenViewModel,
    private val detailsList: List<TurnoverStatement>,
    private val clickedYear: Int
) : (SimpleContext<ReceiptsScreenState>) -> ReceiptsScreenState {

    override fun invoke(reduce: SimpleContext<ReceiptsScreenState>): ReceiptsScreenState {
        val shownYear = model.detailsYearsList.find { it.year == clickedYear }

        model.detailsYearsList[model.detailsYearsList.indexOf(shownYear)] =
            model.detailsYearsList[model.detailsYearsList.indexOf(shownYear)].copy(
                state = mutableStateOf(value = YearItemState.Expanded(itemsList = detailsList))
            )

        // Other years keep whatever Expanded or Collapsed state they already had, and the new
        // state wraps the view model's own list object.
        return reduce.state.copy(
            detailsYearListFragmentState = DetailsYearListFragmentState.Loaded(
                detailsYearList = mutableStateOf(model.detailsYearsList)
            )
        )
    }

}
