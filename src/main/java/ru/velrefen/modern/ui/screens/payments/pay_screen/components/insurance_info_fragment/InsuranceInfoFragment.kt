/*
 * Shows the insurance row of the pay screen for each of three states: a placeholder while loading,
 * nothing when gone, and a check box with label and sum when shown. It never changes state itself;
 * check changes and offer taps go to the caller as PayScreenEvent values.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen.components.insurance_info_fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenEvent
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * The optional insurance of the account: a check box adding its sum to the payment; the label opens
 * the insurance offer when there is one.
 */
@Composable
fun InsuranceInfoFragment(
    state: InsuranceInfoFragmentState,
    currencySymbol: String,
    onEvent: (PayScreenEvent) -> Unit
) {
    when (state) {
        is InsuranceInfoFragmentState.Loading -> TextLineLoading(Modifier.fillMaxWidth(), height = 40.dp)
        is InsuranceInfoFragmentState.Gone -> Unit
        is InsuranceInfoFragmentState.Shown -> {
            // Read here because composition locals can only be read during composition, not inside
            // the click lambda.
            val context = LocalContext.current
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The box reflects state.isChecked only. A tap sends the new value, and the tick
                // moves only once the caller's state changes.
                Checkbox(
                    checked = state.isChecked,
                    onCheckedChange = { onEvent(PayScreenEvent.OnInsuranceChecked(it)) }
                )
                // Clicks are enabled only for a non-blank offer url; a url made only of spaces
                // counts as blank.
                Column(
                    Modifier.clickable(enabled = state.insuranceOfferUrl.isNotBlank()) {
                        onEvent(PayScreenEvent.OnInsuranceOfferClick(context))
                    }
                ) {
                    // The link color uses the same test as the click, so the label looks tappable
                    // exactly when it is.
                    Text(
                        text = stringResource(R.string.payment_screen_insurance_label),
                        style = velrefenTypography.body1,
                        color = if (state.insuranceOfferUrl.isNotBlank()) ColorVelrefen.basicOnBgLink
                            else ColorVelrefen.basicOnBgPrimary
                    )
                    // There is no space between sum and symbol: a sum of 150 with the symbol ₽
                    // reads 150₽.
                    Text(
                        text = "${state.insuranceSum}$currencySymbol",
                        style = velrefenTypography.body2,
                        color = ColorVelrefen.basicOnBgSecondary
                    )
                }
            }
        }
    }
}
