/*
 * Builds the state shown when the receipts tab has no data. The receipts year list becomes Empty,
 * while the header is still filled as Loaded from the payment type and the view model's cached
 * configuration item.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component.SumTitleSubtitleFragmentState
import ru.velrefen.modern.ui.screens.payments.receipts.components.receipts_tab.components.ReceiptsYearListFragmentState

internal class ReceiptsListEmptyReducer(
    private val paymentType: PaymentInfo.Type,
    private val model: ReceiptsScreenViewModel
) : (SimpleContext<ReceiptsScreenState>) -> ReceiptsScreenState {
    override fun invoke(context: SimpleContext<ReceiptsScreenState>): ReceiptsScreenState {
        // Other fields, including the details tab state, are kept from the current state. A
        // missing cached item, account or address gives an empty string.
        return context.state.copy(
            sumTitleSubtitleReceiptsFragmentState = SumTitleSubtitleFragmentState.Loaded(
                paymentType = paymentType,
                personalAccountNumber = model.cachedConfigurationItem?.personalAccount?.number ?: "",
                address = model.cachedConfigurationItem?.address?.shortLocation ?: ""
            ),
            receiptsYearListFragmentState = ReceiptsYearListFragmentState.Empty
        )
    }
}
