/*
 * Fills the dashboard's lazy list. dashboardListContent returns a LazyListScope block whose items
 * follow DashboardState's flags. The adverts come from the view model's paging flow and the
 * popular services from the state. Empty sections are reported through setEmptyFragment, and each
 * row is a DashboardRow that opens a screen through navController or the activity.
 */
package ru.velrefen.modern.ui.screens.dashboard

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import ru.velrefen.R
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.components.cards.WarningMessage
import ru.velrefen.modern.ui.navigation.dashboard.navigateToCamerasScreen
import ru.velrefen.modern.ui.navigation.dashboard.navigateToIntercomsScreen
import ru.velrefen.modern.ui.screens.dashboard.components.LabelAll
import ru.velrefen.modern.ui.screens.dashboard.components.payments.SummaryPaymentsFragment
import ru.velrefen.modern.ui.screens.dashboard.components.popular_services.PopularServicesState
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * The dashboard's blocks, top to bottom: the empty placeholder, the warning, the debts, the
 * intercoms and cameras entries (for verified users with the toggle on), the adverts and the popular services.
 * The debts, adverts and services each report to the view model when they come back empty.
 */
internal fun dashboardListContent(
    state: DashboardState,
    currencySymbol: String,
    activity: FragmentActivity,
    context: Context,
    viewModel: DashboardViewModel,
    navController: NavHostController,
): LazyListScope.() -> Unit = {
    if (state.isEmptyDashboardScreenPlaceholderShown) {
        item(content = ComposableSingletonsDashboardScreenKt.emptyDashboardItem)
    }
    item {
        // This item is added even when the warning state is Gone; what actually shows is up to
        // WarningMessage.
        WarningMessage(modifier = Modifier.padding(horizontal = 16.dp), state = state.warningMessageState)
    }
    item {
        SummaryPaymentsFragment(
            state = state.summaryPaymentsState,
            currencySymbol = currencySymbol,
            onAllPaymentsButtonClick = { openAllPaymentsScreen(activity, context) },
            onPayButtonClick = viewModel::createPayment,
            onEmptyPaymentsList = { viewModel.setEmptyFragment(EmptyDashboardScreenFragment.PAYMENTS_FRAGMENT) },
        )
    }
    if (state.isIntercomServicesShown) {
        // Both rows appear or vanish together under the one flag.
        item {
            DashboardRow(text = stringResource(R.string.dashboard_intercoms)) {
                navController.navigateToIntercomsScreen()
            }
        }
        item {
            DashboardRow(text = stringResource(R.string.smart_house_cameras_title)) { navController.navigateToCamerasScreen() }
        }
    }
    item { DashboardAdverts(activity, context, viewModel) }
    item { DashboardPopularServices(state, activity, context, viewModel) }
}

@Composable
private fun DashboardAdverts(activity: FragmentActivity, context: Context, viewModel: DashboardViewModel) {
    val adverts = viewModel.advertPager.collectAsLazyPagingItems()
    // Only a finished refresh counts, so an empty list while loading or after a failed refresh is
    // not reported. For example, refresh NotLoading with 0 items reports ADVERTS_FRAGMENT, but
    // Loading with 0 items does not.
    val loaded = adverts.loadState.refresh is LoadState.NotLoading
    // The effect is keyed on both values, so the check reruns when the load state or the count
    // changes, not on every recomposition.
    LaunchedEffect(loaded, adverts.itemCount) {
        if (loaded && adverts.itemCount == 0) viewModel.setEmptyFragment(EmptyDashboardScreenFragment.ADVERTS_FRAGMENT)
    }
    // With no adverts nothing is drawn, not even the label.
    if (adverts.itemCount == 0) return
    Column {
        LabelAll(labelName = stringResource(R.string.dashboard_adverts), onAllButtonClick = { openAllAdvertsScreen(activity, context) })
        // Rows are capped at VISIBLE_ADVERTS_COUNT. With two adverts loaded and a larger limit,
        // indices 0 and 1 are shown.
        for (index in 0 until minOf(adverts.itemCount, DashboardViewModel.VISIBLE_ADVERTS_COUNT)) {
            // A null entry, one not yet loaded, is skipped. Reading by index also tells paging
            // which items are in use.
            val advert = adverts[index] ?: continue
            DashboardRow(text = advert.title.orEmpty()) {
                // For an advert without an id, the click does nothing.
                openAdvertDetailsScreen(activity, advert.id ?: return@DashboardRow, advert.uuid)
            }
        }
    }
}

@Composable
private fun DashboardPopularServices(
    state: DashboardState,
    activity: FragmentActivity,
    context: Context,
    viewModel: DashboardViewModel
) {
    // Only Success with a non-null list goes on; Loading or a null list draws nothing and reports
    // nothing.
    val services: List<Service> = (state.popularServicesState as? PopularServicesState.Success)?.popularServices ?: return
    // The effect is keyed on the list, so an empty one is reported once until the list changes.
    LaunchedEffect(services) {
        if (services.isEmpty()) viewModel.setEmptyFragment(EmptyDashboardScreenFragment.POPULAR_SERVICES_FRAGMENT)
    }
    if (services.isEmpty()) return
    Column {
        LabelAll(labelName = stringResource(R.string.dashboard_popular_services), onAllButtonClick = { openAllServicesScreen(activity, context) })
        services.forEach { service ->
            DashboardRow(text = service.name.orEmpty()) {
                openServiceScreen(activity, context, service, state.showConfigurationItemId)
            }
        }
    }
}

/**
 * clickable comes before padding, so the padded area reacts to taps too.
 */
@Composable
private fun DashboardRow(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        style = velrefenTypography.body1,
        color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
    )
}
