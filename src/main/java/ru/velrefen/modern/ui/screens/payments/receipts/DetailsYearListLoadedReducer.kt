/*
 * Reducer that fills the details tab with one entry per year, newest first. It appends the entries
 * to the view model's detailsYearsList and stores that list in the Loaded state, together with the
 * configuration item's id.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import androidx.compose.runtime.mutableStateOf
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.modern.domain.data.model.YearDetailsItemData
import ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab.components.DetailsYearListFragmentState

internal class DetailsYearListLoadedReducer(
    private val userCreationYear: Int,
    private val currentYear: Int,
    private val configurationItem: ConfigurationItem,
    private val model: ReceiptsScreenViewModel
) : (SimpleContext<ReceiptsScreenState>) -> ReceiptsScreenState {
    /**
     * For userCreationYear 2019 and currentYear 2021 this appends 2021, 2020, 2019. The list is
     * not cleared first, and a range where the first year is after the last appends nothing.
     */
    override fun invoke(context: SimpleContext<ReceiptsScreenState>): ReceiptsScreenState {
        (userCreationYear..currentYear).toList().reversed().forEach { i ->
            model.detailsYearsList.add(YearDetailsItemData(year = i))
        }
        return context.state.copy(
            id = configurationItem.id,
            detailsYearListFragmentState = DetailsYearListFragmentState.Loaded(mutableStateOf(model.detailsYearsList))
        )
    }
}
