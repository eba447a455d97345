/*
 * Turns PaymentSettingsFragmentState into the hub's list and turns row taps into
 * PaymentSettingsScreenEvent values handed to the caller's onEvent. The private SettingsRow lays
 * out each row, so the hub screen only sees events and never handles clicks itself.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.screens.payments.payment_settings.PaymentSettingsScreenEvent
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * The settings of the payment hub: auto-payment and receipt delivery, each a row that opens its
 * screen. Nothing is shown for the Error state (the screen's dialog tells it).
 */
@Composable
fun PaymentSettingsFragment(
    paymentSettingsFragmentState: PaymentSettingsFragmentState,
    onEvent: (PaymentSettingsScreenEvent) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // Loading draws two placeholder bars, one for each row that Loaded will show, each 40 dp
        // high with 8 dp above and below.
        when (paymentSettingsFragmentState) {
            is PaymentSettingsFragmentState.Loading -> repeat(2) {
                TextLineLoading(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), height = 40.dp)
            }
            is PaymentSettingsFragmentState.Loaded -> {
                // `lambda-1` fills the icon slot, so it has to be a composable taking no
                // arguments. A tap sends OnAutoPaymentClicked, and what follows is up to whoever
                // handles onEvent.
                SettingsRow(`lambda-1`, stringResource(R.string.summary_settings_autopayment_title)) {
                    onEvent(PaymentSettingsScreenEvent.OnAutoPaymentClicked)
                }
                // Same pattern for the receipt delivery row: `lambda-2` is its icon, and a tap
                // sends OnReceiptReceiptsClicked.
                SettingsRow(`lambda-2`, stringResource(R.string.summary_settings_receipt_receipts_title)) {
                    onEvent(PaymentSettingsScreenEvent.OnReceiptReceiptsClicked)
                }
            }
            is PaymentSettingsFragmentState.Error -> Unit
        }
    }
}

/**
 * Lays out one tappable row: the icon, a 12 dp gap, then the title, all vertically centred.
 */
@Composable
private fun SettingsRow(icon: @Composable () -> Unit, title: String, onClick: () -> Unit) {
    // clickable comes before padding in the modifier chain, so the 8 dp vertical padding lies
    // inside the tap area and a touch just above or below the text still counts.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is invoked inside the Row, so it takes part in the row's vertical centring.
        icon()
        Spacer(modifier = Modifier.width(12.dp))
        Text(text = title, style = velrefenTypography.body1, color = ColorVelrefen.basicOnBgPrimary)
    }
}
