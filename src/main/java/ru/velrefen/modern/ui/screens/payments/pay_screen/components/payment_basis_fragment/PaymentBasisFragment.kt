/*
 * Shows the payment basis for each state: a 40 dp placeholder line while loading, nothing when
 * gone, and a label above the service name once loaded.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_basis_fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/** What the payment is for: the service of the invoice being paid. */
@Composable
fun PaymentBasisFragment(state: PaymentBasisFragmentState) {
    when (state) {
        is PaymentBasisFragmentState.Loading -> TextLineLoading(Modifier.fillMaxWidth(), height = 40.dp)
        is PaymentBasisFragmentState.Gone -> Unit
        is PaymentBasisFragmentState.Loaded -> Column(Modifier.fillMaxWidth()) {
            // The label uses the secondary color so that the name below stands out.
            Text(
                text = stringResource(R.string.service_label),
                style = velrefenTypography.body2,
                color = ColorVelrefen.basicOnBgSecondary
            )
            // The name is passed straight in as text with no fallback or line limit, so a long
            // name wraps over as many lines as it needs.
            Text(text = state.serviceName, style = velrefenTypography.body1, color = ColorVelrefen.basicOnBgPrimary)
        }
    }
}
