/*
 * Holds the whole auto-payment settings screen as one immutable snapshot. Overlays (the loading
 * foreground and the dialogs) start Gone, while the status, button and offer sections start
 * Loading, so a default state shows only placeholders; data class copy changes one part and keeps
 * the rest.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.components.loading.loadingforeground.LoadingForegroundState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components.AutoPaymentStatusFragmentState
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components.OfferFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

/**
 * Parcelize builds the Parcelable code from the constructor properties, so every property type
 * must be parcelable too; errorDialogState also meets the base screen-state contract.
 */
@Parcelize
data class AutoPaymentSettingsScreenState(
    val loadingForegroundState: LoadingForegroundState = LoadingForegroundState.Gone,
    val autoPaymentDialogState: DialogState = DialogState.Gone,
    val infoDialogState: DialogState = DialogState.Gone,
    val autoPaymentStatusFragmentState: AutoPaymentStatusFragmentState = AutoPaymentStatusFragmentState.Loading,
    val buttonState: ButtonState = ButtonState.Loading,
    val offerFragmentState: OfferFragmentState = OfferFragmentState.Loading,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : BaseComposeScreenState, Parcelable
