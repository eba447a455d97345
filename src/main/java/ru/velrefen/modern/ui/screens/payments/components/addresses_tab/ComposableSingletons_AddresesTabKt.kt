/*
 * Holds two composable lambdas that draw AddressesTab with fixed sample data. In the first, the
 * debts and summary states are both loading. In the second, the debts state is empty and the
 * summary is hidden. Each lambda builds the same three filter chips and keeps them in remembered
 * mutable state. Each also resolves the currency text from the RUB entry of currencySymbolsMap,
 * with a string-resource fallback, and passes a no-op event handler, so taps change nothing.
 */
package ru.velrefen.modern.ui.screens.payments.components.addresses_tab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import ru.velrefen.R
import ru.velrefen.domain.models.profile.CurrencyType
import ru.velrefen.modern.ui.screens.base.ChipState
import ru.velrefen.modern.ui.screens.dashboard.components.payments.SummaryPaymentsState
import ru.velrefen.modern.ui.screens.payments.components.services_tab.FilterChipsState
import ru.velrefen.utils.UiText

object ComposableSingletons_AddresesTabKt {
    /**
     * This val lives in an object, so every caller gets the same lambda instance, which only
     * forwards to the private composable below.
     */
    internal val lambda_1: @Composable () -> Unit = { lambda_1_lambda() }

    internal val lambda_2: @Composable () -> Unit = { lambda_2_lambda() }

    @Composable
    private fun lambda_1_lambda() {
        // remember keeps this chip list across recompositions instead of rebuilding it each time;
        // only the first chip is passed true.
        val filterChipsState = remember {
            mutableStateOf(
                listOf(
                    ChipState(UiText.DynamicString("All addresses 1"), 4L, true),
                    ChipState(UiText.DynamicString("Address 1"), 2L, false),
                    ChipState(UiText.DynamicString("Address 2"), 2L, false)
                )
            )
        }
        val currencySymbol = CurrencyType.currencySymbolsMap["RUB"]
        // If the map has no RUB entry, the null falls back to locales_currency_ru, so
        // stringResource always gets a resource id.
        val currency = stringResource(currencySymbol ?: R.string.locales_currency_ru)
        // Both the debts state and the summary state are Loading here, and onEvent drops every
        // event it receives.
        AddressesTab(
            debtsFragmentState = DebtsFragmentState.Loading,
            summaryFragmentState = SummaryPaymentsState.Loading,
            utilitiesFilterChipsState = FilterChipsState.Loaded(filterChipsState),
            currencySymbol = currency,
            onEvent = {}
        )
    }

    @Composable
    private fun lambda_2_lambda() {
        val filterChipsState = remember {
            mutableStateOf(
                listOf(
                    ChipState(UiText.DynamicString("All addresses 1"), 4L, true),
                    ChipState(UiText.DynamicString("Address 1"), 2L, false),
                    ChipState(UiText.DynamicString("Address 2"), 2L, false)
                )
            )
        }
        val currencySymbol = CurrencyType.currencySymbolsMap["RUB"]
        val currency = stringResource(currencySymbol ?: R.string.locales_currency_ru)
        // Empty takes an icon, a title and a message; paired with SummaryPaymentsState.Gone, this
        // draws the tab with no debts and no summary block.
        AddressesTab(
            debtsFragmentState = DebtsFragmentState.Empty(
                R.drawable.ic_upset_smile,
                UiText.StringResource(R.string.summary_screen_account),
                UiText.StringResource(R.string.payments_empty_message_all)
            ),
            summaryFragmentState = SummaryPaymentsState.Gone,
            utilitiesFilterChipsState = FilterChipsState.Loaded(filterChipsState),
            currencySymbol = currency,
            onEvent = {}
        )
    }
}
