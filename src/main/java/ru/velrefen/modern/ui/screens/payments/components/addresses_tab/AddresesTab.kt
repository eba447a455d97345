/*
 * Renders the addresses tab of the payments screen as a scrolling column. The column holds an
 * optional filter-chip row, an optional payment summary and a debts section, each picked from the
 * state passed in. When there are no addresses, a full-size empty state is drawn instead of the
 * debts section. AddressesTab creates one remembered visibility flag and one coroutine scope and
 * hands them to the chip row and to both animated items, so all three work on the same flag. User
 * actions go upward as PaymentsScreenEvent values through a single onEvent callback, and card
 * actions are tagged with the configuration item's id.
 */
package ru.velrefen.modern.ui.screens.payments.components.addresses_tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.velrefen.R
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.data.model.AccountPaymentStatus
import ru.velrefen.modern.domain.PaymentType
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.cards.PaymentsCardLoading
import ru.velrefen.modern.ui.screens.dashboard.components.payments.SummaryPaymentsFragmentLoading
import ru.velrefen.modern.ui.screens.dashboard.components.payments.SummaryPaymentsList
import ru.velrefen.modern.ui.screens.dashboard.components.payments.SummaryPaymentsState
import ru.velrefen.modern.ui.screens.payments.PaymentsScreenEvent
import ru.velrefen.modern.ui.screens.payments.components.addresses_tab.components.PaymentsItemCardLoading
import ru.velrefen.modern.ui.screens.payments.components.addresses_tab.components.PaymentsItemCards
import ru.velrefen.modern.ui.screens.payments.components.services_tab.FilterChipsState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.UiText

/**
 * Builds the tab from three independent states. The Empty debts state is handled outside the
 * LazyColumn, so the list then holds at most the chip row and the summary.
 */
@Composable
fun AddressesTab(
    debtsFragmentState: DebtsFragmentState,
    summaryFragmentState: SummaryPaymentsState,
    utilitiesFilterChipsState: FilterChipsState,
    currencySymbol: String,
    onEvent: (PaymentsScreenEvent) -> Unit,
) {

    // Starts as true and is remembered, so it survives recomposition. This one instance is passed
    // to the chip row, the summary item and the debts item, so a change made by one is seen by the
    // others.
    val isDebtsVisible = remember { mutableStateOf(true) }
    // The scope is bound to this composition and is cancelled when the tab leaves it. It is shared
    // with the chip row and the animated items so they can launch work from callbacks.
    val debtsAnimationScope = rememberCoroutineScope()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            horizontal = 0.dp,
            vertical = 20.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Gone drops the chip row entirely, so the list gets no slot for it.
        if (utilitiesFilterChipsState !is FilterChipsState.Gone) {
            // The helper returns a function over the item scope, which is invoked right away with
            // this LazyItemScope.
            item { UtilitiesFilterChipsItem(utilitiesFilterChipsState, debtsAnimationScope, onEvent, isDebtsVisible)(this) }
        }
        // Only the debts item receives this horizontal padding; the chip row and summary get no
        // padding from here.
        val paddingModifier = Modifier.padding(horizontal = 16.dp)
        // Compares by equality against the Gone object, while the other two branches use type
        // checks.
        if (summaryFragmentState != SummaryPaymentsState.Gone){
            item { AnimatedSummaryItem(isDebtsVisible, summaryFragmentState, currencySymbol, onEvent)(this) }
        }

        // Empty is left out of the list because it is rendered below as a full-size sibling
        // instead.
        if (debtsFragmentState !is DebtsFragmentState.Empty) {
            item { AnimatedDebtsItem(isDebtsVisible, paddingModifier, debtsFragmentState, currencySymbol, onEvent)(this) }
        }

    }

    // Drawn after the list in whatever layout the caller places this tab, with its own fill-size
    // box centering the empty content.
    if (debtsFragmentState is DebtsFragmentState.Empty)
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            DebtsFragmentEmpty(debtsFragmentState.iconResId, debtsFragmentState.title, debtsFragmentState.text, onEvent)
        }



}

/**
 * Picks the summary content by state. Gone, and any other state, render nothing.
 */
@Composable
internal fun SummaryFragment(
    state: SummaryPaymentsState,
    currencySymbol: String,
    onPayButtonClick: (serviceEarrayType: AccountPaymentStatus) -> Unit
) {
    when(state) {
        is SummaryPaymentsState.Loading -> { SummaryPaymentsFragmentLoading() }
        is SummaryPaymentsState.Loaded  -> {
            // A null debts list becomes an empty list, so SummaryPaymentsList always receives a
            // non-null list.
            SummaryPaymentsList(paymentsList = state.debts?: listOf(), currencySymbol, onPayButtonClick)
        }
        is SummaryPaymentsState.Gone    -> { }
        else -> {}
    }
}

/**
 * Maps each debts state to its content. Only Loading, Error and Loaded receive the caller's
 * modifier.
 */
@Composable
internal fun DebtsFragment(
    modifier: Modifier = Modifier,
    debtsFragmentState: DebtsFragmentState,
    currencySymbol: String,
    onEvent: (event: PaymentsScreenEvent) -> Unit
) {
    when (debtsFragmentState) {
        is DebtsFragmentState.Loading -> {
            DebtsFragmentLoading(modifier)
        }
        is DebtsFragmentState.Error -> {
            // Error shows the same skeleton as Loading, so no error text is rendered here.
            DebtsFragmentLoading(modifier)
        }
        is DebtsFragmentState.Empty -> {
            DebtsFragmentEmpty(debtsFragmentState.iconResId, debtsFragmentState.title, debtsFragmentState.text, onEvent)
        }
        is DebtsFragmentState.Loaded -> {
            DebtsFragmentLoaded(modifier, debtsFragmentState.debtsMap, currencySymbol, onEvent)
        }
        else -> {}
    }
}

/**
 * A thin wrapper that passes the loaded list of maps straight to DebtsList.
 */
@Composable
private fun DebtsFragmentLoaded(
    modifier: Modifier = Modifier,
    debtsMap: List<Map<ConfigurationItem, Map<PaymentInfo.Type, PaymentType>>>,
    currencySymbol: String,
    onEvent: (event: PaymentsScreenEvent) -> Unit
) {
    DebtsList(modifier, debtsList = debtsMap, currencySymbol, onEvent)
}


/**
 * Shows an icon, a title and a body text centered on the screen, with an action button overlaid at
 * the bottom. The button sends OnSendVerificationRequestButtonClicked.
 */
@Composable
fun DebtsFragmentEmpty(
    iconResId: Int,
    title: UiText,
    text: UiText,
    onEvent: (event: PaymentsScreenEvent) -> Unit
) {
    // The outer Box lets the centered column and the bottom-aligned button box share the same
    // full-size area as overlapping layers.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tint comes from the SDK color palette, while the two texts below use
            // ColorVelrefen colors.
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = "ic_payments_empty",
                modifier = Modifier.size(104.dp),
                tint = VelrefenSdkConfigManager.ColorPalette.basicOnBgLargeIcons
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The context is read once and used to resolve both UiText values.
                val context = LocalContext.current
                Text(
                    text = title.asString(context),
                    style = velrefenTypography.h2.copy(textAlign = TextAlign.Center),
                    color = ColorVelrefen.basicOnBgPrimary
                )
                Text(
                    text = text.asString(context),
                    style = velrefenTypography.body1.copy(textAlign = TextAlign.Center),
                    color = ColorVelrefen.basicOnBgSecondary
                )
            }
        }

        // Action button pinned to the bottom of the empty state
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            // The label is a fixed string resource wrapped in ButtonState.Loaded, so the button is
            // always shown in its loaded state.
            ButtonBase(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp),
                state = ButtonState.Loaded(
                    UiText.StringResource(
                        R.string.registration_no_address_button_accept
                    )
                ),
                onClick = { onEvent(PaymentsScreenEvent.OnSendVerificationRequestButtonClicked) }
            )
        }
    }
}

/**
 * Flattens the list of maps into one card per map entry, in list order and then map order. For
 * example, maps with two entries and one entry give three cards spaced 12dp apart.
 */
@Composable
private fun DebtsList(
    modifier: Modifier = Modifier,
    debtsList: List<Map<ConfigurationItem, Map<PaymentInfo.Type, PaymentType>>>,
    currencySymbol: String,
    onEvent: (event: PaymentsScreenEvent) -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each card's callbacks capture debt.key.id, so every event names the configuration item
        // the card belongs to. The receipts event takes paymentInfo first and the id second,
        // unlike the info and settings events.
        debtsList.forEach { debts ->
            debts.entries.forEach { debt ->
                PaymentsItemCards(
                    address = debt.key.address?.location?.toString().orEmpty(),
                    paymentTypeMap = debt.value,
                    currencySymbol = currencySymbol,
                    onInfoButtonClick = { paymentInfo ->
                        onEvent(PaymentsScreenEvent.OnInfoButtonClick(debt.key.id, paymentInfo))
                    },
                    onSettingsButtonClick = { paymentInfo ->
                        onEvent(PaymentsScreenEvent.OnSettingsButtonClick(debt.key.id, paymentInfo))
                    },
                    onReceiptButtonClick = { paymentInfo ->
                        onEvent(PaymentsScreenEvent.OnReceiptsButtonClick(paymentInfo, debt.key.id))
                    },
                    onPayButtonClick = { paymentInfo ->
                        onEvent(PaymentsScreenEvent.OnPayClick(
                            paymentInfo.serviceType!!,
                            debt.key.id,
                            paymentInfo.balanceDouble))
                    }
                )
            }
        }
    }
}




/**
 * Skeleton layout: a card placeholder, a 32dp gap, the payments heading, a 16dp gap and then one
 * item placeholder, all framed by 24dp of top and bottom padding.
 */
@Composable
private fun DebtsFragmentLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PaymentsCardLoading()
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            stringResource(R.string.payment_screen_payment),
            modifier = Modifier.fillMaxWidth(),
            style = velrefenTypography.h2
        )
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A single placeholder card is shown, however many items the loaded state will later
            // hold.
            PaymentsItemCardLoading()
        }
    }
}



/**
 * Previews the tab with the empty debts state and both other sections Gone, so the list is empty
 * and only the centered empty state with its bottom button appears.
 */
@ThemeModePreviews
@Composable
private fun AddressesTabPreview() {
    VelrefenTheme {
        AddressesTab(
            debtsFragmentState = DebtsFragmentState.Empty(
                title = ru.velrefen.utils.UiText.StringResource(
                    R.string.payments_empty_verification_title
                ),
                text = ru.velrefen.utils.UiText.StringResource(
                    R.string.payments_empty_verification_text
                ),
                iconResId = R.drawable.ic_payments_empty
            ),
            summaryFragmentState = SummaryPaymentsState.Gone,
            utilitiesFilterChipsState = FilterChipsState.Gone,
            currencySymbol = "",
            onEvent = {}
        )

    }

}

/**
 * Previews the empty state by itself, with the same resources as the tab preview and a no-op event
 * handler.
 */
@ThemeModePreviews
@Composable
private fun DebtsFragmentEmptyPreview() {
    VelrefenTheme {
        DebtsFragmentEmpty(
            iconResId = R.drawable.ic_payments_empty,
            title = ru.velrefen.utils.UiText.StringResource(
                R.string.payments_empty_verification_title
            ),
            text = ru.velrefen.utils.UiText.StringResource(
                R.string.payments_empty_verification_text
            ),
            onEvent = {}
        )

    }

}
