/*
 * The dashboard screen's whole UI state as one immutable, parcelable value, changed by copying it.
 * Every section starts as Loading or Gone, so a fresh state shows loading placeholders with no
 * warning or error dialog.
 */
package ru.velrefen.modern.ui.screens.dashboard

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.dashboard.components.UserState
import ru.velrefen.modern.ui.screens.dashboard.components.WarningMessageState
import ru.velrefen.modern.ui.screens.dashboard.components.payments.SummaryPaymentsState
import ru.velrefen.modern.ui.screens.dashboard.components.popular_services.PopularServicesState

/**
 * errorDialogState fulfils the shared screen-state contract. houseInfoIconDrawable defaults to 0,
 * which Android never assigns as a resource id, so the default means no icon has been chosen.
 */
@Parcelize
data class DashboardState(
    val showConfigurationItemId: Long? = null,
    val isEmptyDashboardScreenPlaceholderShown: Boolean = false,
    val isIntercomServicesShown: Boolean = false,
    @DrawableRes val houseInfoIconDrawable: Int = 0,
    val popularServicesState: PopularServicesState = PopularServicesState.Loading,
    val userState: UserState = UserState.Loading,
    val summaryPaymentsState: SummaryPaymentsState = SummaryPaymentsState.Loading,
    val warningMessageState: WarningMessageState = WarningMessageState.Gone,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone
) : Parcelable, BaseComposeScreenState
