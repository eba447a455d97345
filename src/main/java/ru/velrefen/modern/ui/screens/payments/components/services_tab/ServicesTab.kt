/*
 * Renders the services tab of the payments screen: a scrolling column with filter chips on top
 * and, beneath them, paged invoice cards, a loading placeholder or nothing, depending on the tab
 * state passed in. Chip clicks and card actions are all reported upward as PaymentsScreenEvent
 * values through onEvent, and the only state held here is the resource id of the empty message.
 * When the paging source's first load ends with no items, the list part sends OnServicesListEmpty.
 * The centered empty view with its button is drawn only after the caller switches the tab state to
 * Empty. Two previews show the chips and the empty view.
 */
package ru.velrefen.modern.ui.screens.payments.components.services_tab

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import ru.velrefen.modern.ui.screens.base.ChipState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import ru.velrefen.R
import ru.velrefen.domain.models.Invoice
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.chips.FilterChips
import ru.velrefen.modern.ui.screens.payments.PaymentsScreenEvent
import ru.velrefen.modern.ui.screens.payments.components.services_tab.components.ServiceReceiptCard
import ru.velrefen.modern.ui.screens.payments.components.services_tab.components.ServiceReceiptCardLoading
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.utils.UiText

/**
 * Chips and state-dependent content share one LazyColumn, while the empty view is a sibling inside
 * the Box, so it is centered over the whole area and does not scroll. invoiceList is read only
 * when serviceReceiptsState is Loaded.
 */
@Composable
fun ServicesTab(
    invoiceList: LazyPagingItems<Invoice>,
    servicesFilterChipsState: FilterChipsState,
    serviceReceiptsState: ServicesTabState,
    currencySymbol: String,
    onEvent: (PaymentsScreenEvent) -> Unit,
) {

    // This is kept locally and starts at the message for the chip the state has selected. It
    // changes when the user picks a chip.
    var emptyMessageResId by remember(servicesFilterChipsState) {
        // indexOfFirst returns -1 when no chip is focused, and the safe cast gives null when the
        // state is not Loaded; both fall to the "all" message. Example: with chips all, not paid
        // and paid, and the third one focused, the index is 2 and the paid message is chosen.
        // Because the state is the remember key, a new state value recomputes the message.
        mutableIntStateOf(
            when ((servicesFilterChipsState as? FilterChipsState.Loaded)?.chipsList?.value?.indexOfFirst { it.isFocused }) {
                1 -> R.string.payments_empty_message_not_payed
                2 -> R.string.payments_empty_message_payed
                else -> R.string.payments_empty_message_all
            }
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = PaddingValues(vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The chips are the first lazy item, so they scroll away together with the cards.
            item {
                FilterChips(
                    modifier = Modifier.fillMaxWidth(),
                    state = servicesFilterChipsState,
                    onChipClick = {
                        when (it) {
                            // This index-to-message mapping must stay the same as the one used for
                            // the initial value. An index outside 0..2 leaves the message
                            // unchanged, but the event is still sent.
                            0 -> emptyMessageResId = R.string.payments_empty_message_all
                            1 -> emptyMessageResId = R.string.payments_empty_message_not_payed
                            2 -> emptyMessageResId = R.string.payments_empty_message_payed
                        }
                        onEvent(PaymentsScreenEvent.OnServicesFilterChipClick(it))
                    }
                )
            }

            // All cards sit in this one lazy item, so the whole loaded list is composed together
            // rather than card by card. Reading each index with invoiceList[index] is how Paging
            // learns which items are accessed and asks for further pages.
            item {
                when (serviceReceiptsState) {
                    is ServicesTabState.Loaded -> {
                        ServiceReceiptsCardListLoaded(
                            invoiceList = invoiceList,
                            currencySymbol = currencySymbol,
                            onEvent = onEvent
                        )
                    }

                    is ServicesTabState.Loading -> {
                        ServiceReceiptCardLoading(modifier = Modifier.fillMaxWidth())
                    }

                    is ServicesTabState.Empty -> {}
                    else -> {}
                }
            }
        }

        // Placed after the LazyColumn in the Box, so it is drawn on top of the list.
        if (serviceReceiptsState is ServicesTabState.Empty) {
            ServiceReceiptsCardListEmpty(
                modifier = Modifier.padding(horizontal = 16.dp),
                message = stringResource(id = emptyMessageResId),
                onButtonClick = { onEvent(PaymentsScreenEvent.OnToServicesButtonClick) }
            )
        }
    }
}

@Composable
private fun ServiceReceiptsCardListLoaded(
    invoiceList: LazyPagingItems<Invoice>,
    currencySymbol: String,
    onEvent: (PaymentsScreenEvent) -> Unit,
) {
    // Only the refresh state picks the branch. Error draws nothing, so a failed first load leaves
    // just the chips on screen.
    when (invoiceList.loadState.refresh) {
        is LoadState.Loading -> {
            ServiceReceiptCardLoading(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
            )
        }

        is LoadState.Error -> {}
        is LoadState.NotLoading -> {
            if (invoiceList.itemSnapshotList.isEmpty()) {
                // Sent once when the first load finished with no items; nothing is
                // drawn here, and the empty view appears only once the screen's state becomes
                // Empty.
                LaunchedEffect(Unit) {
                    // With Unit as the key, the event is sent again only if this branch leaves
                    // composition and later comes back.
                    onEvent(PaymentsScreenEvent.OnServicesListEmpty)
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // itemCount includes items not loaded yet, so serviceReceipt can be null. A
                    // null item renders a card with empty strings, a zero balance and the default
                    // color, and its clicks send nothing.
                    for (index in 0 until invoiceList.itemCount) {
                        val serviceReceipt = invoiceList[index]
                        // The balance is negated when the status text equals the localized
                        // waiting-for-payment string. An unpaid 150.0 therefore shows as -150.0,
                        // while any other status shows 150.0. The match is on display text, so it
                        // holds only while statusStr comes from that same resource.
                        ServiceReceiptCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .clickable {
                                    // A card click sends the invoice together with the id of its
                                    // payment ticket basis item, which may be null.
                                    if (serviceReceipt != null) {
                                        onEvent(
                                            PaymentsScreenEvent.OnServiceReceiptsCardClick(
                                                serviceReceipt,
                                                serviceReceipt.paymentTicketBasis?.item?.id
                                            )
                                        )
                                    }
                                },
                            address = serviceReceipt?.itemLocation ?: "",
                            serviceTitle = serviceReceipt?.label ?: "",
                            billNumber = serviceReceipt?.billNumber ?: "",
                            creationDate = serviceReceipt?.periodDateTimeStr ?: "",
                            status = serviceReceipt?.statusStr ?: "",
                            statusColor = serviceReceipt?.statusComposeColor
                                ?: ColorVelrefen.basicOnBgPrimary,
                            balance = if (serviceReceipt?.statusStr == stringResource(R.string.title_payment_state_key_payment_waiting))
                                -(serviceReceipt?.sum ?: 0.0) else (serviceReceipt?.sum ?: 0.0),
                            currencySymbol = currencySymbol,
                            onReceiptButtonClick = {
                                serviceReceipt?.attachment?.let {
                                    // Sent only when the invoice has an attachment; it passes the
                                    // attachment's file name and URL.
                                    onEvent(
                                        PaymentsScreenEvent.OnServiceReceiptReceiptButtonClick(
                                            fileName = it.fileName,
                                            fileUrl = it.url
                                        )
                                    )
                                }
                            },
                            onPayButtonClick = {
                                if (serviceReceipt != null) {
                                    // Carries the same invoice and item id as a card click, but as
                                    // a separate pay event.
                                    onEvent(
                                        PaymentsScreenEvent.OnServiceReceiptPayButtonClick(
                                            invoice = serviceReceipt,
                                            configurationItemId = serviceReceipt.paymentTicketBasis?.item?.id
                                        )
                                    )
                                }
                            }
                        )
                    }

                    // The append state tracks loading of further pages. Error and Loading both
                    // show the same placeholder card below the cards, and NotLoading shows
                    // nothing.
                    when (invoiceList.loadState.append) {
                        is LoadState.Error -> {
                            ServiceReceiptCardLoading(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp)
                            )
                        }

                        LoadState.Loading -> {
                            ServiceReceiptCardLoading(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp)
                            )
                        }

                        is LoadState.NotLoading -> {}
                    }
                }
            }
        }
    }
}

/**
 * The caller supplies the title text and the button action. The image, the hint and the button
 * label are fixed resources.
 */
@Composable
private fun ServiceReceiptsCardListEmpty(
    modifier: Modifier = Modifier,
    message: String,
    onButtonClick: () -> Unit
    ) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // This weighted spacer and the one below split the leftover height equally, which
            // keeps the image and texts in the middle and pushes the button to the bottom.
            Spacer(modifier = Modifier.weight(1f))

            Image(
                painter = painterResource(R.drawable.ic_payments_empty),
                contentDescription = "ic_payments_empty",
                modifier = Modifier.size(104.dp)
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = message,
                    color = ColorVelrefen.basicOnBgPrimary,
                    style = velrefenTypography.h2.copy(textAlign = TextAlign.Center)
                )

                Text(
                    text = stringResource(R.string.payments_empty_hint),
                    color = ColorVelrefen.basicOnBgSecondary,
                    style = velrefenTypography.body1.copy(textAlign = TextAlign.Center)
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // The button is always in its Loaded state with a fixed label, so it never shows
            // progress.
            ButtonBase(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                state = ButtonState.Loaded(UiText.StringResource(R.string.payments_empty_button_text)),
                onClick = onButtonClick
            )
        }
    }
}

@Preview(
    showBackground = true,
    widthDp = 358,
    heightDp = 58
)
@Composable
private fun FilterChipsPreview() {
    VelrefenTheme {

        // The preview keeps its own chip state instead of relying on screen events, so clicks can
        // be tried in interactive preview.
        var state by remember {
            mutableStateOf(
                FilterChipsState.Loaded(
                    mutableStateOf(
                        listOf(
                            ChipState(text = UiText.DynamicString(value = "Все"), isFocused = false),
                            ChipState(text = UiText.DynamicString(value = "Неоплаченные"), isFocused = false),
                            ChipState(text = UiText.DynamicString(value = "Оплаченные"), isFocused = true),
                        )
                    )
                )
            )
        }

        // A click rewrites the chip list so that only the clicked index is focused. Example:
        // clicking 0 on [false, false, true] gives [true, false, false].
        FilterChips(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onChipClick = { index ->
                (state as? FilterChipsState.Loaded)?.chipsList?.let { chips ->
                    chips.value = chips.value.mapIndexed { i, chip -> chip.copy(isFocused = i == index) }
                }
            }
        )
    }
}

@Preview(
    showBackground = true,
    widthDp = 390,
    heightDp = 844
)
@Composable
private fun ServiceReceiptsCardListEmptyPreview() {
    VelrefenTheme {
        // Shows the empty view at phone size with a short sample message and a click action that
        // does nothing.
        ServiceReceiptsCardListEmpty(message = "Нет ", onButtonClick = {})
    }
}
