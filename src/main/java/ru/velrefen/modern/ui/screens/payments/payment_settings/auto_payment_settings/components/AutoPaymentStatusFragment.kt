/*
 * Draws the auto-payment status block of the auto-payment settings screen from an
 * AutoPaymentStatusFragmentState. Loading shows a single placeholder line, Error draws nothing,
 * and Loaded shows a timer icon above a centred heading whose text and colour both follow
 * isActivated.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.icons.IconCircle
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/** The auto-payment status: on (success colour) or off; nothing when it could not be loaded. */
@Composable
fun AutoPaymentStatusFragment(state: AutoPaymentStatusFragmentState, currencyCode: String) {
    // The column spans the full width and centres its children, so the Loading placeholder
    // stretches across it while the icon and heading sit in the middle.
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // For Error the column stays empty, so the block takes no height.
        when (state) {
            is AutoPaymentStatusFragmentState.Loading -> TextLineLoading(Modifier.fillMaxWidth(), height = 24.dp)
            is AutoPaymentStatusFragmentState.Error -> Unit
            is AutoPaymentStatusFragmentState.Loaded -> {
                IconCircle(icon = R.drawable.ic_timer)
                // isActivated picks both the string and the colour: Loaded(true) gives the on text
                // in the success colour, and Loaded(false) gives the off text in the primary
                // on-background colour.
                Text(
                    text = stringResource(if (state.isActivated) R.string.auto_payment_on else R.string.auto_payment_off),
                    style = velrefenTypography.h3,
                    textAlign = TextAlign.Center,
                    color = if (state.isActivated) ColorVelrefen.statusPrimarySuccess else ColorVelrefen.basicOnBgPrimary
                )
            }
        }
    }
}
