/*
 * Draws the card payment screen for an invoice from a single state object and reports every user
 * action to onEvent as an InvoicePayCardScreenEvent, so the caller owns state changes and
 * navigation. ScaffoldBase holds a top bar picked from topBarState, a centred pay button as the
 * floating action button, the invoice service description as content, and an error dialog.
 */
package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.domain.models.profile.CurrencyType
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarLoading
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonPay
import ru.velrefen.modern.ui.screens.base.ScaffoldBase
import ru.velrefen.modern.ui.screens.base.TopBarState
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.components.InvoiceServiceDescription
import ru.velrefen.modern.ui.theme.VelrefenTheme

/**
 * The currency code is looked up twice, once for the button and once for the description, with the
 * same fallback, so both always show the same symbol.
 */
@Composable
fun InvoicePayCardScreen(
    state: InvoicePayCardScreenState,
    currencyCode: String,
    onEvent: (InvoicePayCardScreenEvent) -> Unit
) {
    // Closing the error dialog only sends OnHideErrorDialog; the dialog stays until the caller
    // updates errorDialogState.
    ScaffoldBase(
        topBar = { TopBar(state = state.topBarState, onEvent = onEvent) },
        floatingActionButtonPosition = FabPosition.Center,
        floatingActionButton = {
            ButtonPay(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 0.dp
                ),
                state = state.payButtonState,
                // Falls back to the rouble symbol for unknown currency codes
                currencySymbol = stringResource(
                    CurrencyType.currencySymbolsMap[currencyCode] ?: R.string.locales_currency_ru
                ),
                onClick = { onEvent(InvoicePayCardScreenEvent.OnPayClick) }
            )
        },
        content = {
            InvoiceServiceDescription(
                state = state.invoiceServiceDescriptionState,
                currencySymbol = stringResource(
                    CurrencyType.currencySymbolsMap[currencyCode] ?: R.string.locales_currency_ru
                )
            )
        },
        errorDialogState = state.errorDialogState,
        onHideErrorDialog = { onEvent(InvoicePayCardScreenEvent.OnHideErrorDialog) }
    )
}

/**
 * Only Loading and Loaded draw a bar; any other TopBarState leaves the top bar slot empty.
 */
@Composable
private fun TopBar(
    state: TopBarState,
    onEvent: (InvoicePayCardScreenEvent) -> Unit
) {
    when (state) {
        is TopBarState.Loading -> {
            // The loading bar has no click handlers, so back and receipt events can't be sent
            // until the state is Loaded.
            AppTopBarLoading(type = AppTopBarType.REGULAR_BAR)
        }
        is TopBarState.Loaded -> {
            // The back icon sends OnBackPressed and the invoice icon sends OnReceiptClick; what
            // each does is up to whoever handles onEvent.
            AppTopBar(
                title = state.text,
                type = AppTopBarType.REGULAR_BAR,
                navigationIcon = R.drawable.ic_back,
                trailingIconDrawable = R.drawable.ic_invoice,
                onTrailingIconClick = { onEvent(InvoicePayCardScreenEvent.OnReceiptClick) },
                onStartIconClick = { onEvent(InvoicePayCardScreenEvent.OnBackPressed) }
            )
        }
        else -> {}
    }
}

@Preview
@Composable
private fun InvoicePayCardScreenPreview() {
    // The screen is wrapped in the app theme so the preview renders with the app's styling.
    VelrefenTheme {
        InvoicePayCardScreenPreviewContent()
    }
}
