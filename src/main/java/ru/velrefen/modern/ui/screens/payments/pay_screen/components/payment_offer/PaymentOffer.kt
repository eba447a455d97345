/*
 * Shows the payment offer agreement line for a given PaymentOfferState: nothing while Gone, two
 * placeholder bars while Loading, and a centered caption whose second part is styled as a link
 * once Loaded. A tap on the loaded text passes PayScreenEvent.OnPaymentOfferClick, carrying the
 * current context, to onEvent, so the screen decides what to open.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenEvent
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.utils.UiText

@Composable
fun PaymentOfferText(
    state: PaymentOfferState,
    onEvent: (PayScreenEvent) -> Unit
) {
    when (state) {
        is PaymentOfferState.Gone -> {}
        is PaymentOfferState.Loading -> PaymentOfferTextLoading()
        is PaymentOfferState.Loaded -> PaymentOfferTextLoaded(state.offerUrl, onEvent)
    }
}

@Composable
fun PaymentOfferTextLoading() {
    // Bar spacing and height take the caption's sp values as raw numbers in dp, so the placeholder
    // roughly matches two lines of caption text.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(velrefenTypography.caption.letterSpacing.value.dp)
    ) {
        repeat(2) {
            TextLineLoading(
                modifier = Modifier.fillMaxWidth(),
                height = velrefenTypography.caption.lineHeight.value.dp
            )
        }
    }
}

@Composable
private fun PaymentOfferTextLoaded(
    offerUrl: String,
    onEvent: (PayScreenEvent) -> Unit
) {
    val context = LocalContext.current
    // The onClick lambda ignores the tapped character offset, so a tap anywhere in the text raises
    // the event, not only a tap on the link part.
    ClickableText(
        text = buildAnnotatedString {
            append(UiText.StringResource(R.string.i_agree_with_first_part_text).asString(context))
            append(" ")
            // The "URL" annotation and the link colour cover only the second string resource; the
            // space before it stays unannotated.
            this.pushStringAnnotation("URL", offerUrl)
            withStyle(
                style = SpanStyle(color = ColorVelrefen.basicOnBgLink)
            ) {
                append(UiText.StringResource(R.string.i_agree_with_second_part).asString(context))
            }
            // Closes the "URL" annotation, so any text appended after this point would not carry
            // it.
            this.pop()
        },
        modifier = Modifier.fillMaxWidth(),
        style = velrefenTypography.caption.copy(textAlign = TextAlign.Center),
        onClick = { onEvent(PayScreenEvent.OnPaymentOfferClick(context)) }
    )
}
