/*
 * Builds the payments screen: a scaffold with a top bar, a pull-to-refresh area that holds tabbed
 * invoice content, and a month/year picker drawn over it on demand. Data flows down from
 * PaymentsScreenState, and every user action flows back up as a PaymentsScreenEvent through the
 * single onEvent callback. PaymentsScreen owns the pager state and passes it to PaymentsFragment.
 * PaymentsFragment builds the tab list and shows either TabContent's two-page pager or a lone
 * services tab, depending on whether the addresses tab is shown. The tab bar and the pager receive
 * the same PagerState object.
 */
package ru.velrefen.modern.ui.screens.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import ru.velrefen.R
import ru.velrefen.domain.models.Invoice
import ru.velrefen.modern.data.model.BaseTabItem
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.bars.TabsBar
import ru.velrefen.modern.ui.components.pickers.MonthYearPicker
import ru.velrefen.modern.ui.screens.base.ScaffoldBase
import ru.velrefen.modern.ui.screens.payments.components.addresses_tab.AddressesTab
import ru.velrefen.modern.ui.screens.payments.components.services_tab.ServicesTab

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PaymentsScreen(
    invoiceList: LazyPagingItems<Invoice>,
    state: PaymentsScreenState,
    currencySymbol: String,
    onEvent: (PaymentsScreenEvent) -> Unit,
    initialPage: Int = 0
) {
    // The pager state is remembered across recompositions, so initialPage only takes effect on
    // first composition. When the addresses tab is hidden, only the tab bar uses this state.
    val pagerState = rememberPagerState(initialPage = initialPage)

    ScaffoldBase(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(id = R.string.payments),
                elevation = 0.dp,
                type = AppTopBarType.REGULAR_BAR,
                // The QR icon is shown only when QR payment is available
                trailingIconDrawable = if (state.isQrPaymentAvailable) R.drawable.ic_qr else 0,
                onTrailingIconClick = { onEvent(PaymentsScreenEvent.OnQrButtonClick) }
            )
        },
        errorDialogState = state.errorDialogState,
        onHideErrorDialog = { onEvent(PaymentsScreenEvent.OnHideErrorDialog) }
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {

            // The state is created with isRefreshing false and nothing here updates it, so pulling
            // only sends OnRefresh and the screen state does not drive the indicator.
            val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = false)
            SwipeRefresh(
                state = swipeRefreshState,
                onRefresh = { onEvent(PaymentsScreenEvent.OnRefresh) }) {
                PaymentsFragment(
                    pagerState = pagerState,
                    invoiceList = invoiceList,
                    state = state,
                    currencySymbol = currencySymbol,
                    onEvent = onEvent
                )
            }

            // The picker is declared after SwipeRefresh inside the centered Box, so it is drawn on
            // top of the content. Both callbacks only send events, so the screen state must clear
            // isCalendarShown for the picker to disappear.
            if (state.isCalendarShown)
                MonthYearPicker(
                    onSuccess = { onEvent(PaymentsScreenEvent.OnYearMonthPick(it)) },
                    onCanceled = { onEvent(PaymentsScreenEvent.OnCalendarCancelClick) }
                )
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun PaymentsFragment(
    pagerState: PagerState,
    invoiceList: LazyPagingItems<Invoice>,
    state: PaymentsScreenState,
    currencySymbol: String,
    onEvent: (PaymentsScreenEvent) -> Unit
) {
    // The list is rebuilt on every recomposition, and its order must match the pager pages. If
    // isAddressesTabShown is true, there are two entries: summary at index 0 and services at index
    // 1, matching TabContent's pages 0 and 1. If it is false, there is one entry, services at
    // index 0.
    val tabs = mutableListOf<BaseTabItem>().apply {

        if (state.tabsState.isAddressesTabShown)
            add(
                BaseTabItem(
                    title = stringResource(id = R.string.bills_screen_tab_title_summary),
                    badgeCounter = state.tabsState.utilitiesBadgeCounter
                )
            )

        add(
            BaseTabItem(
                title = stringResource(id = R.string.bills_screen_tab_title_additional_services),
                badgeCounter = state.tabsState.servicesBadgeCounter
            )
        )

    }

    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // onNewTabSelected is an empty lambda, so selecting a tab sends no PaymentsScreenEvent.
        TabsBar(
            pagerState = pagerState,
            tabs = tabs,
            coroutineScope = coroutineScope,
            onNewTabSelected = {}
        )

        // This check uses the same flag that decided the tab count. That keeps the two-page pager
        // paired with two tabs, and the single services view paired with one tab.
        if (state.tabsState.isAddressesTabShown) {
            TabContent(
                invoiceList = invoiceList,
                pagerState = pagerState,
                state = state,
                currencySymbol = currencySymbol,
                onEvent = onEvent
            )
        } else {
            // In single-tab mode the services tab is shown directly, without a pager, and gets the
            // same arguments as page 1 of TabContent.
            ServicesTab(
                invoiceList = invoiceList,
                servicesFilterChipsState = state.servicesFilterChipsState,
                serviceReceiptsState = state.servicesTabState,
                currencySymbol = currencySymbol,
                onEvent = onEvent
            )
        }

    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun TabContent(
    invoiceList: LazyPagingItems<Invoice>,
    pagerState: PagerState,
    state: PaymentsScreenState,
    currencySymbol: String,
    onEvent: (PaymentsScreenEvent) -> Unit
) {
    // The page count is fixed at 2 because TabContent is only composed when the addresses tab is
    // shown, which is when the tab list has two entries.
    HorizontalPager(
        count = 2,
        state = pagerState,
        modifier = Modifier.fillMaxSize()
    ) { page ->
        // Page 0 is the addresses tab, page 1 the services tab
        when (page) {
            // The addresses page gets no invoiceList. It renders only from the debts, summary and
            // utilities filter-chip parts of the state.
            0 -> AddressesTab(
                debtsFragmentState = state.debtsFragmentState,
                summaryFragmentState = state.summaryFragmentState,
                utilitiesFilterChipsState = state.utilitiesFilterChipsState,
                currencySymbol = currencySymbol,
                onEvent = onEvent
            )
            1 -> ServicesTab(
                invoiceList = invoiceList,
                servicesFilterChipsState = state.servicesFilterChipsState,
                serviceReceiptsState = state.servicesTabState,
                currencySymbol = currencySymbol,
                onEvent = onEvent
            )
            else -> {}
        }

    }
}
