/*
 * Two small parts of the service info bottom bar: a secondary button that opens a linked url, and
 * a clickable line in the link colour that opens the contract offer.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.buttons.ButtonSecondary
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** The service's linked button: its text, opening its url. Nothing without a url. */
@Composable
fun ButtonLink(text: String?, url: String?, onClick: (String) -> Unit) {
    // A null or blank url hides the button. This lets the click below pass url as a non-null
    // string, and lets the label fall back to the url when the text is null.
    if (url.isNullOrBlank()) return
    ButtonSecondary(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        text = text ?: url,
        onClick = { onClick(url) },
    )
}

/** The line under the order button that opens the contract offer. */
@Composable
fun OrderOfferUrlText(isFastTicketCreation: Boolean, onClick: () -> Unit) {
    Text(
        modifier = Modifier.padding(horizontal = 16.dp).clickable(onClick = onClick),
        text = if (isFastTicketCreation) {
            stringResource(R.string.i_agree_with_first_part_text) + " " + stringResource(R.string.i_agree_with_second_part)
        } else {
            stringResource(R.string.payment_screen_payment_offer_label)
        },
        style = velrefenTypography.body2,
        color = VelrefenSdkConfigManager.ColorPalette.basicOnBgLink,
    )
}
