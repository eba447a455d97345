/*
 * Shows the dashboard and provides the navigation helpers that its list items call.
 * DashboardScreen collects DashboardViewModel state, which picks the top bar and fills the
 * LazyColumn built by dashboardListContent. One-off side effects are routed through
 * handleSideEffect, which either loads a PaymentBottomFragment into the sliding panel or logs the
 * user out. The section helpers start MainActivity or AdvertDetailsActivity with transition
 * animations turned off. init runs on first composition and again on every pull-to-refresh.
 */
package ru.velrefen.modern.ui.screens.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.R
import ru.velrefen.app.screens.adverts.details.AdvertDetailsActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment
import ru.velrefen.app.widgets.ActiveSlidingUpPanel
import ru.velrefen.app.widgets.NavigationSections
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.modern.data.model.PaymentTerminalCommission
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarMainLoading
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.screens.dashboard.components.UserState
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

/**
 * Container-компонент экрана дашборда.
 *
 * Подключает [DashboardViewModel] к Compose, рендерит TopBar и список блоков
 * и обрабатывает одноразовые side-effects (открытие оплаты, выход из профиля).
 *
 * Важно для e2e:
 * - есть совместимый `testTag(DASHBOARD_LIST_TEST_TAG)` для контейнера списка.
 */
@Suppress("FunctionName")
@Composable
fun DashboardScreen(
    activity: FragmentActivity,
    slidingLayout: ActiveSlidingUpPanel?,
    viewModel: DashboardViewModel,
    currencySymbol: String,
    navController: NavHostController
) {
    // Every new state emitted by the view model recomposes both the top bar and the list.
    val state by viewModel.collectAsState()
    rememberSaveable { mutableListOf(state) }
    // Keyed on the view model instance, so init runs once while this composable stays in
    // composition. It runs again only if a different view model is passed. Because pull-to-refresh
    // also calls init, init can run several times on the same instance.
    LaunchedEffect(viewModel) {
        viewModel.init()
    }
    // Each side effect is handled once as it arrives, not replayed from state, so navigation does
    // not repeat on recomposition.
    viewModel.collectSideEffect { sideEffect ->
        handleSideEffect(
            activity = activity,
            slidingLayout = slidingLayout,
            sideEffect = sideEffect
        )
    }

    // The top bar depends only on userState. Loading shows a placeholder bar, Success shows the
    // full bar, and Error leaves the top bar slot empty.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            when (val userState = state.userState) {
                is UserState.Loading -> AppTopBarMainLoading()
                is UserState.Success -> {
                    // The user name is the first and last name joined by one space. Any empty part
                    // still leaves that space in the string.
                    AppTopBar(
                        VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
                        userName = "${userState.firstName} ${userState.lastName}",
                        trailingIconDrawable = state.houseInfoIconDrawable,
                        type = AppTopBarType.MAIN_BAR,
                        onStartIconClick = topBarAction1(navController),
                        onTrailingIconClick = topBarAction2(navController)
                    )
                }

                is UserState.Error -> {
                }
            }
        },
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
        content = {
            Dashboard(
                activity = activity,
                state = state,
                currencySymbol = currencySymbol,
                viewModel = viewModel,
                navController = navController
            )
        }
    )
}

@Suppress("FunctionName")
@Composable
private fun Dashboard(
    activity: FragmentActivity,
    state: DashboardState,
    currencySymbol: String,
    viewModel: DashboardViewModel,
    navController: NavHostController
) {
    // The composition context is passed down so that list items can build intents for the section
    // helpers below.
    val context = LocalContext.current

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The swipe state is created with isRefreshing = false and is not tied to any loading
        // flag. The indicator therefore does not follow the progress of init.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing = false),
            onRefresh = { viewModel.init() }
        ) {
            // The rows come from dashboardListContent, built from the current state. Rows are
            // spaced 24dp apart, with 16dp above the first row and 24dp below the last.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(DASHBOARD_LIST_TEST_TAG),
                contentPadding = PaddingValues(
                    top = 16.dp,
                    bottom = 24.dp
                ),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                content = dashboardListContent(
                    state = state,
                    currencySymbol = currencySymbol,
                    activity = activity,
                    context = context,
                    viewModel = viewModel,
                    navController = navController
                )
            )
        }
    }
}

/**
 * Opens the bills section through a MainActivity navigation intent instead of navController.
 */
internal fun openAllPaymentsScreen(
    activity: FragmentActivity,
    context: Context
) {
    activity.startActivity(
        MainActivity.getOpenNavigationScreenIntent(
            NavigationSections.BILLS,
            context
        )
    )
    // Called right after startActivity, this sets both enter and exit animations to none so the
    // switch appears instant.
    activity.overridePendingTransition(0, 0)
}

/**
 * Shows a payment bottom sheet for one payment, together with its configuration item.
 */
private fun openSinglePaymentDetailsScreen(
    activity: FragmentActivity,
    slidingLayout: ActiveSlidingUpPanel,
    paymentInfo: PaymentInfo,
    configurationItem: ConfigurationItem
) {
    // The inputs are set as properties on the new fragment, so the fragment has them before the
    // transaction attaches it.
    val paymentBottomFragment = PaymentBottomFragment().apply {
        this.paymentBaseInfo = paymentInfo
        this.configurationItem = configurationItem
    }
    val fragmentManager = activity.supportFragmentManager
    fragmentManager.beginTransaction().apply {
        // replace removes any fragment already in dashboard_sliding_parent, so only one payment
        // sheet exists at a time under the same tag.
        replace(
            R.id.dashboard_sliding_parent,
            paymentBottomFragment,
            "PAYMENT_BOTTOM_TAG"
        )
        // commitNow attaches the fragment synchronously, so it is in place before the panel is
        // expanded below.
        commitNow()
    }
    // The panel is enabled before it is expanded, which lets the user drag or close it afterwards.
    slidingLayout.isEnabled = true
    slidingLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
}

/**
 * Same flow as the single-payment variant, but the fragment receives a terminal commission instead
 * of a configuration item.
 */
private fun openBulkPaymentDetailsScreen(
    activity: FragmentActivity,
    slidingLayout: ActiveSlidingUpPanel,
    paymentInfo: PaymentInfo,
    terminalCommission: PaymentTerminalCommission
) {
    val paymentBottomFragment = PaymentBottomFragment().apply {
        this.paymentBaseInfo = paymentInfo
        this.paymentTerminalCommission = terminalCommission
    }
    val fragmentManager = activity.supportFragmentManager
    fragmentManager.beginTransaction().apply {
        replace(
            R.id.dashboard_sliding_parent,
            paymentBottomFragment,
            "PAYMENT_BOTTOM_TAG"
        )
        commitNow()
    }
    slidingLayout.isEnabled = true
    slidingLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
}

/**
 * Opens the adverts section with no transition animation, mirroring openAllPaymentsScreen.
 */
internal fun openAllAdvertsScreen(
    activity: FragmentActivity,
    context: Context
) {
    activity.startActivity(
        MainActivity.getOpenNavigationScreenIntent(
            NavigationSections.ADVERTS,
            context
        )
    )
    activity.overridePendingTransition(0, 0)
}

/**
 * Also used by e2e tests to find the list container.
 */
internal const val DASHBOARD_LIST_TEST_TAG = "dashboard_list"

/**
 * Opens the details of one advert. The id and the optional uuid are wrapped in a nested Bundle
 * stored under a single extra.
 */
internal fun openAdvertDetailsScreen(
    context: FragmentActivity,
    newsId: Long,
    newUuid: String?,
) {
    val openDetailsIntent = Intent(context, AdvertDetailsActivity::class.java)
    val args = Bundle()
    args.putLong("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", newsId)
    // A null uuid is still stored under its key, so the receiver finds the key with a null value.
    args.putString(
        "MainActivity.ENTITY_UUID_TO_OPEN_EXTRA",
        newUuid
    )
    openDetailsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    // SINGLE_TOP reuses an AdvertDetailsActivity that is already on top of the task instead of
    // stacking a second one.
    openDetailsIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    openDetailsIntent.putExtra("ARG_NAVIGATION_BUNDLE", args)
    context.startActivity(openDetailsIntent)
}

internal fun openServiceScreen(
    activity: FragmentActivity,
    context: Context,
    service: Service,
    configurationItemId: Long?
) {
    // Without a configuration item id nothing happens, so the tap is silently ignored.
    configurationItemId?.let {
        activity.startActivity(
            MainActivity.getNavigationPopularServiceIntent(
                NavigationSections.SERVICES,
                context,
                it,
                service
            )
        )
        activity.overridePendingTransition(0, 0)
    }
}

/**
 * Opens the services section and also sets a boolean extra that requests its root screen.
 */
internal fun openAllServicesScreen(
    activity: FragmentActivity,
    context: Context
) {
    val intent = MainActivity.getOpenNavigationScreenIntent(
        NavigationSections.SERVICES,
        context
    )
    intent.putExtra("ServicesFragment.EXTRA_NEED_OPEN_ROOT", true)
    activity.startActivity(intent)
    activity.overridePendingTransition(0, 0)
}

/**
 * Turns one view model side effect into a UI action.
 */
private fun handleSideEffect(
    activity: FragmentActivity,
    slidingLayout: ActiveSlidingUpPanel?,
    sideEffect: DashboardSideEffect
) {
    when (sideEffect) {
        is DashboardSideEffect.OpenSinglePaymentDetailsSideEffect -> {
            // When no sliding panel is given, payment side effects are dropped and nothing opens.
            if (slidingLayout != null) {
                openSinglePaymentDetailsScreen(
                    activity = activity,
                    slidingLayout = slidingLayout,
                    paymentInfo = sideEffect.paymentInfo,
                    configurationItem = sideEffect.configurationItem
                )
            }
        }
        is DashboardSideEffect.OpenBulkPaymentDetailsSideEffect -> {
            // The same null check applies to bulk payments.
            if (slidingLayout != null) {
                openBulkPaymentDetailsScreen(
                    activity = activity,
                    slidingLayout = slidingLayout,
                    paymentInfo = sideEffect.paymentInfo,
                    terminalCommission = sideEffect.paymentTerminalCommission
                )
            }
        }
        // Logout is an object, so it is matched by equality instead of `is`. The current auth
        // flags decide how ProfileHelper performs the logout.
        DashboardSideEffect.Logout -> {
            ProfileHelper.logout(activity, isMoeAuth(), isCommonAuth())
        }
    }
}
