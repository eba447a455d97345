package ru.velrefen.modern.ui.screens.payments.receipts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component.SumTitleSubtitleFragmentState
import ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab.components.DetailsYearListFragmentState
import ru.velrefen.modern.ui.screens.payments.receipts.components.receipts_tab.components.ReceiptsYearListFragmentState

/**
 * State of the receipts screen: the account header shared by both tabs, the years of receipts, the
 * years of charge details, and the error dialog. id is the configuration item of the details.
 */
@Parcelize
data class ReceiptsScreenState(
    val sumTitleSubtitleReceiptsFragmentState: SumTitleSubtitleFragmentState = SumTitleSubtitleFragmentState.Loading,
    val receiptsYearListFragmentState: ReceiptsYearListFragmentState = ReceiptsYearListFragmentState.Loading,
    val detailsYearListFragmentState: DetailsYearListFragmentState = DetailsYearListFragmentState.Loading,
    val id: Long? = null,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : BaseComposeScreenState, Parcelable
