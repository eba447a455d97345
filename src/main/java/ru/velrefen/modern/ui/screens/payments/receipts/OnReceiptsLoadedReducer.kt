/*
 * Builds the next receipts screen state once a year's receipts have loaded. The receiptsYearsList
 * entry for clickedYear is swapped for a copy whose state is Expanded, holding receiptsList. The
 * updated list is then copied into a new Loaded receipts fragment state.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.data.model.PersonalAccountReceipt
import ru.velrefen.modern.ui.screens.base.YearItemState
import ru.velrefen.modern.ui.screens.payments.receipts.components.receipts_tab.components.ReceiptsYearListFragmentState

internal class OnReceiptsLoadedReducer(
    private val model: ReceiptsScreenViewModel,
    private val receiptsList: List<PersonalAccountReceipt>,
    private val clickedYear: Int
) : (SimpleContext<ReceiptsScreenState>) -> ReceiptsScreenState {

    override fun invoke(reduce: SimpleContext<ReceiptsScreenState>): ReceiptsScreenState {
        // indexOf locates the entry that find returned, so the replaced slot is the first one
        // whose year equals clickedYear.
        val shownYear = model.receiptsYearsList.find { it.year == clickedYear }

        model.receiptsYearsList[model.receiptsYearsList.indexOf(shownYear)] =
            model.receiptsYearsList[model.receiptsYearsList.indexOf(shownYear)].copy(
                state = mutableStateOf(value = YearItemState.Expanded(itemsList = receiptsList))
            )

        // Only the clicked year changes, and every other year keeps its current state in the
        // copied list.
        return reduce.state.copy(
            receiptsYearListFragmentState = ReceiptsYearListFragmentState.Loaded(
                receiptsYearList = model.receiptsYearsList.toMutableStateList()
            )
        )
    }

}
