package ru.velrefen.modern.ui.screens.payments.payment_settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.payments.payment_settings.components.PaymentSettingsFragmentState

/** State of the payment settings hub: the list of settings and the error dialog. */
@Parcelize
data class PaymentSettingsScreenState(
    val paymentSettingsFragmentState: PaymentSettingsFragmentState = PaymentSettingsFragmentState.Loading,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : BaseComposeScreenState, Parcelable
