package ru.velrefen.modern.ui.screens.payments.receipts

import androidx.compose.runtime.mutableStateOf
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component.SumTitleSubtitleFragmentState
import ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab.components.DetailsYearListFragmentState

private class GetDetailsListReducer(
    private val paymentType: PaymentInfo.Type,
    private val viewModel: ReceiptsScreenViewModel,
) : (SimpleContext<ReceiptsScreenState>) -> ReceiptsScreenState {

    override fun invoke(context: SimpleContext<ReceiptsScreenState>) =
        context.state.copy(
            sumTitleSubtitleState = SumTitleSubtitleFragmentState.Loaded(
                paymentType = paymentType,
                title = viewModel.cachedConfigurationItem?.personalAccount?.number ?: "",
                subtitle = viewModel.cachedConfigurationItem?.address?.shortLocation ?: "",
            ),
            detailsYearListState = DetailsYearListFragmentState.Loaded(
                mutableStateOf(viewModel.detailsYearsList)
            )
        )
}
