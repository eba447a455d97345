/*
 * Draws the auto-payment offer line from an OfferFragmentState: a placeholder line while loading,
 * nothing when Gone, and the annotated text when loaded.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/** The offer line; a tap on its "URL" part calls onTaxClicked. */
@Composable
fun OfferFragment(state: OfferFragmentState, onTaxClicked: () -> Unit) {
    // getStringAnnotations with start and end both at the tapped offset returns the annotations
    // covering that one character. A tap inside the span tagged "URL" yields one entry and calls
    // onTaxClicked, while a tap on the rest of the line returns an empty list and does nothing.
    when (state) {
        is OfferFragmentState.Loading -> TextLineLoading(Modifier.fillMaxWidth(), height = 20.dp)
        is OfferFragmentState.Gone -> Unit
        is OfferFragmentState.Loaded -> ClickableText(
            text = state.text,
            modifier = Modifier.fillMaxWidth(),
            style = velrefenTypography.body2.copy(color = ColorVelrefen.basicOnBgSecondary),
            onClick = { offset ->
                if (state.text.getStringAnnotations("URL", offset, offset).isNotEmpty()) onTaxClicked()
            }
        )
    }
}
