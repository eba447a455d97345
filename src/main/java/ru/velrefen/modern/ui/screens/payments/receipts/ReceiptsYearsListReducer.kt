/*
 * Reducer that shows the receipts tab's year list as Loaded, with the header filled from the
 * payment type and the view model's cached configuration item. setReceiptsYearsList reduces with
 * it right after appending the years to receiptsYearsList.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import androidx.compose.runtime.toMutableStateList
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component.SumTitleSubtitleFragmentState
import ru.velrefen.modern.ui.screens.payments.receipts.components.receipts_tab.components.ReceiptsYearListFragmentState

internal class ReceiptsYearsListReducer(
    private val paymentType: PaymentInfo.Type,
    private val model: ReceiptsScreenViewModel
): (SimpleContext<ReceiptsScreenState>) -> ReceiptsScreenState {
    override fun invoke(context: SimpleContext<ReceiptsScreenState>): ReceiptsScreenState {
        // toMutableStateList copies the view model's list as it is now into a new snapshot state
        // list. Years appended to receiptsYearsList afterwards do not show up in this state.
        return context.state.copy(
            sumTitleSubtitleReceiptsFragmentState = SumTitleSubtitleFragmentState.Loaded(
                paymentType = paymentType,
                personalAccountNumber = model.cachedConfigurationItem?.personalAccount?.number ?: "",
                address = model.cachedConfigurationItem?.address?.shortLocation ?: ""
            ),
            receiptsYearListFragmentState = ReceiptsYearListFragmentState.Loaded(
                model.receiptsYearsList.toMutableStateList()
            )
        )
    }
}
