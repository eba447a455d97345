/*
 * Renders the receipts screen: a scaffold with a back-arrow top bar and an error dialog, wrapping
 * a two-page tabbed pager whose first page lists receipts and whose second shows payment details.
 * All displayed data comes down from ReceiptsScreenState, and every user action goes up as a
 * ReceiptsScreenEvent through the single onEvent callback. The details page reports
 * OnDetailsTabClicked both when its tab is tapped and when its page is composed.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import ru.velrefen.R
import ru.velrefen.modern.data.model.BaseTabItem
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.bars.TabsBar
import ru.velrefen.modern.ui.screens.base.ScaffoldBase
import ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab.DetailsTab
import ru.velrefen.modern.ui.screens.payments.receipts.components.receipts_tab.ReceiptsTab

@Composable
fun ReceiptsScreen(
    state: ReceiptsScreenState,
    onEvent: (ReceiptsScreenEvent) -> Unit
) {
    // Whether the error dialog is shown depends only on state.errorDialogState; dismissing it and
    // pressing back are forwarded as events, not handled here.
    ScaffoldBase(
        topBar = {
            AppTopBar(
                title = stringResource(id = R.string.summary_screen_receipts_title),
                elevation = 0.dp,
                isTitleCentered = false,
                type = AppTopBarType.REGULAR_BAR,
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = { onEvent(ReceiptsScreenEvent.OnBackPressed) },
            )
        },
        errorDialogState = state.errorDialogState,
        onHideErrorDialog = { onEvent(ReceiptsScreenEvent.OnHideErrorDialog) },
        content = { TabsFragment(state, onEvent) }
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun TabsFragment(
    state: ReceiptsScreenState,
    onEvent: (ReceiptsScreenEvent) -> Unit
) {
    // The order of this list must match the page indices in TabContent: index 0 is receipts and
    // index 1 is details.
    val tabs: List<BaseTabItem> = listOf(
        BaseTabItem(title = stringResource(id = R.string.summary_screen_receipts_title), 0L),
        BaseTabItem(title = stringResource(id = R.string.details_payment), 0L)
    )
    // The remembered pager state keeps the selected page across recompositions and starts on the
    // receipts page.
    val pagerState = rememberPagerState(initialPage = 0)
    val scope = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxWidth()) {
        TabsBar(pagerState = pagerState, tabs = tabs, coroutineScope = scope) {
            // Only the details tab, index 1, raises an event when tapped; tapping the receipts tab
            // sends nothing.
            if (it == 1) onEvent(ReceiptsScreenEvent.OnDetailsTabClicked)
        }
        TabContent(pagerState, state, onEvent)
    }
}

/**
 * The page count of 2 must stay equal to the number of tabs built in TabsFragment.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun TabContent(
    pagerState: PagerState,
    state: ReceiptsScreenState,
    onEvent: (ReceiptsScreenEvent) -> Unit
) = HorizontalPager(count = 2, state = pagerState) { page ->
    when (page) {
        // Both pages share the same sum-title state; only the year-list state differs between
        // receipts and details.
        0 -> ReceiptsTab(
            sumTitleSubtitleFragmentState = state.sumTitleSubtitleReceiptsFragmentState,
            receiptsYearListFragmentState = state.receiptsYearListFragmentState,
            onEvent = onEvent
        )
        1 -> {
            // This runs during composition, so the event is sent again each time this page is
            // composed or recomposed, in addition to the tab-tap event.
            onEvent(ReceiptsScreenEvent.OnDetailsTabClicked)
            DetailsTab(
                sumTitleSubtitleState = state.sumTitleSubtitleReceiptsFragmentState,
                yearListState = state.detailsYearListFragmentState,
                onEvent = onEvent
            )
        }
    }
}
