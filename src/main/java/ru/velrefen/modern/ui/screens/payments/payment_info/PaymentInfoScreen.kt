/*
 * Renders the payment info screen inside the shared scaffold, with a back-arrow top bar and an
 * error dialog driven by PaymentInfoScreenState and reported upward through onEvent. When the
 * state's formulas flag is set, a tab bar and a horizontal pager switch between the payment
 * history and the calculation formulas; otherwise only the history list is drawn. One pager state
 * is shared by the tab bar and the pager so both point at the same page. The paged payments pass
 * unchanged down to the history tab.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import ru.velrefen.R
import ru.velrefen.domain.models.Payment
import ru.velrefen.modern.data.model.BaseTabItem
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.bars.TabsBar
import ru.velrefen.modern.ui.screens.base.ScaffoldBase
import ru.velrefen.modern.ui.screens.payments.payment_info.components.formulas_tab.CalculationFormulasTab
import ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.HistoryTab

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PaymentInfoScreen(
    paymentsList: LazyPagingItems<Payment>,
    state: PaymentInfoScreenState,
    onEvent: (PaymentInfoScreenEvent) -> Unit
) {
    // Remembered here, above the branch, so the selected page survives recomposition and is still
    // there if the formulas flag turns off and back on.
    val pagerState = rememberPagerState()
    ScaffoldBase(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.payment_info_screen_label),
                type = AppTopBarType.REGULAR_BAR,
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = { onEvent(PaymentInfoScreenEvent.OnBackPressed) }
            )
        },
        errorDialogState = state.errorDialogState,
        onHideErrorDialog = { onEvent(PaymentInfoScreenEvent.OnHideErrorDialog) }
    ) {
        // With no formulas tab there is nothing to switch between, so history is drawn directly,
        // with no tab bar or pager; state is passed positionally as the last argument.
        if (state.isCalculationFormulasTabShown) TabsFragment(
            paymentsList = paymentsList,
            pagerState = pagerState,
            onEvent = onEvent,
            state
        )
        else HistoryTab(
            modifier = Modifier.padding(horizontal = 16.dp),
            sumTitleSubtitleFragmentState = state.sumTitleSubtitleFragmentState,
            paymentsList = paymentsList,
            onEvent = onEvent
        )
    }
}

@ExperimentalPagerApi
@Composable
private fun TabsFragment(
    paymentsList: LazyPagingItems<Payment>,
    pagerState: PagerState,
    onEvent: (PaymentInfoScreenEvent) -> Unit,
    state: PaymentInfoScreenState
) {
    // The order must match the page indices in TabContent, with index 0 as history and index 1 as
    // formulas, or tab labels would sit over the wrong pages.
    val tabs = listOf(
        BaseTabItem(stringResource(R.string.payment_info_history_label)),
        BaseTabItem(stringResource(R.string.payment_info_formulas_label))
    )
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each tab click is reported upward as OnTabClicked with the value TabsBar passes back;
        // the scope from rememberCoroutineScope lives only as long as this composable.
        TabsBar(pagerState, tabs, coroutineScope, { onEvent(PaymentInfoScreenEvent.OnTabClicked(it)) })
        TabContent(
            paymentsList = paymentsList,
            state = state,
            pagerState = pagerState,
            onEvent = onEvent
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun TabContent(
    paymentsList: LazyPagingItems<Payment>,
    state: PaymentInfoScreenState,
    pagerState: PagerState,
    onEvent: (PaymentInfoScreenEvent) -> Unit
) {
    // The fixed count of 2 must stay equal to the size of the tabs list, because the when below
    // has no else branch and any other page index would draw nothing.
    HorizontalPager(
        count = 2,
        state = pagerState,
    ) { page ->
        when (page) {
            0 -> {
                HistoryTab(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    sumTitleSubtitleFragmentState = state.sumTitleSubtitleFragmentState,
                    paymentsList = paymentsList,
                    onEvent = onEvent
                )
            }
            1 -> {
                CalculationFormulasTab(
                    calculationFormulasTabState = state.calculationFormulasTabState,
                    onEvent = onEvent
                )
            }
        }
    }
}
