/*
 * Draws the auto-payment settings screen as a stateless Compose layout. Every visible part reads
 * from the passed state, and every tap is only forwarded through onEvent as an
 * AutoPaymentSettingsScreenEvent, so whatever owns the state does all the handling. Two equally
 * weighted spacers center the status fragment vertically, while the button and offer text sit at
 * the bottom. Overlays for errors, loading and the two yes/no dialogs come after the column inside
 * one Box, so they stack above the content.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialog
import ru.velrefen.modern.ui.components.loading.loadingforeground.LoadingForeground
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components.AutoPaymentStatusFragment
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components.OfferFragment
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme

/**
 * currencyCode is used only by the status fragment. The back icon, the button, the offer and each
 * dialog button map to one distinct event apiece.
 */
@Composable
fun AutoPaymentSettingsScreen(
    state: AutoPaymentSettingsScreenState,
    currencyCode: String,
    onEvent: (AutoPaymentSettingsScreenEvent) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.summary_settings_autopayment_title),
                type = AppTopBarType.REGULAR_BAR,
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = { onEvent(AutoPaymentSettingsScreenEvent.OnBackPressed) }
            )
        },
        backgroundColor = ColorVelrefen.basicBgPrimary,
    ) {
        // A Box lets the later children (the error dialog, the loading foreground and the yes/no
        // dialogs) be laid over the column. Each later child sits higher in the stacking order.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 26.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // This spacer and the one after the status fragment both have weight 1f, so they
                // split the leftover height evenly. For example, 200dp spare becomes 100dp above
                // and 100dp below, which centers the fragment in the space above the button group.
                Spacer(modifier = Modifier.weight(1f))

                AutoPaymentStatusFragment(
                    state = state.autoPaymentStatusFragmentState,
                    currencyCode = currencyCode
                )

                Spacer(modifier = Modifier.weight(1f))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    ButtonBase(
                        modifier = Modifier.fillMaxWidth(),
                        state = state.buttonState,
                        onClick = { onEvent(AutoPaymentSettingsScreenEvent.OnContinueButtonClick) }
                    )

                    // The fragment's onTaxClicked callback is the one that emits OnOfferClicked.
                    OfferFragment(
                        state = state.offerFragmentState,
                        onTaxClicked = { onEvent(AutoPaymentSettingsScreenEvent.OnOfferClicked) }
                    )
                }
            }

            ErrorDialog(
                state = state.errorDialogState,
                onDismiss = { onEvent(AutoPaymentSettingsScreenEvent.OnHideErrorDialog) }
            )

            // Placed after ErrorDialog, so it is drawn over the main content and that dialog but
            // under both YesNoDialogs in the Box's order.
            LoadingForeground(state = state.loadingForegroundState)

            YesNoDialog(
                state = state.autoPaymentDialogState,
                onNoClick = { onEvent(AutoPaymentSettingsScreenEvent.OnAutoPaymentDialogCancelButtonClicked) },
                onYesClick = { onEvent(AutoPaymentSettingsScreenEvent.OnAutoPaymentDialogOkButtonClicked) }
            )

            // No onNoClick is passed, so this dialog falls back to YesNoDialog's default value for
            // that parameter.
            YesNoDialog(
                state = state.infoDialogState,
                onYesClick = { onEvent(AutoPaymentSettingsScreenEvent.OnInfoDialogOkClicked) }
            )
        }
    }
}

@Preview(name = "Экран загрузки данных")
@Composable
private fun AutoPaymentSettingsScreenLoadingPreview() {
    VelrefenTheme {
    }
}

@Preview(name = "Экран с успешно загруженными данными")
@Composable
private fun AutoPaymentSettingsScreenLoadedPreview() {
    VelrefenTheme {
    }
}
