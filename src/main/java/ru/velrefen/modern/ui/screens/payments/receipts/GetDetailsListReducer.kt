/*
 * Reducer that builds the next receipts screen state from data already cached on the view model,
 * filling the account header and the details-by-year list. Both parts are set to Loaded.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import androidx.compose.runtime.mutableStateOf
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component.SumTitleSubtitleFragmentState
import ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab.components.DetailsYearListFragmentState

internal class GetDetailsListReducer(
    private val paymentType: PaymentInfo.Type,
    private val viewModel: ReceiptsScreenViewModel,
) : (SimpleContext<ReceiptsScreenState>) -> ReceiptsScreenState {

    /**
     * If the configuration, account or address is null, the field falls back to an empty string,
     * so the header is still Loaded rather than failing. The details list is wrapped in a fresh
     * mutableStateOf holding whatever detailsYearsList is when this runs.
     */
    override fun invoke(context: SimpleContext<ReceiptsScreenState>) =
        context.state.copy(
            sumTitleSubtitleReceiptsFragmentState = SumTitleSubtitleFragmentState.Loaded(
                paymentType = paymentType,
                personalAccountNumber = viewModel.cachedConfigurationItem?.personalAccount?.number ?: "",
                address = viewModel.cachedConfigurationItem?.address?.shortLocation ?: "",
            ),
            detailsYearListFragmentState = DetailsYearListFragmentState.Loaded(
                mutableStateOf(viewModel.detailsYearsList)
            )
        )
}
