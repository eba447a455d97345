/*
 * Builds the payments destination inside a fragment-based host. It reads a force_refresh flag from
 * the back stack entry's saved state and starts the Hilt view model with that flag and the
 * intent's startSource extra. Side effects are routed to the shared handler along with the
 * activity and fragment. The collected state, the paged bills list and a currency symbol looked up
 * from LocalRepository's currency code all feed PaymentsScreen, whose events return to the view
 * model.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.R
import ru.velrefen.app.screens._base.AppFragment
import ru.velrefen.app.screens.bills.BillsTabFragment
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.models.profile.CurrencyType
import ru.velrefen.modern.ui.screens.payments.PaymentsScreen
import ru.velrefen.modern.ui.screens.payments.PaymentsScreenViewModel

internal class PaymentsComposable(
    private val navController: NavHostController,
    private val activity: FragmentActivity,
    private val fragment: AppFragment,
) {
    @Composable
    fun AnimatedContentScope.PaymentsComposable(
        backStackEntry: NavBackStackEntry,
    ) {
        // A missing flag counts as false. The value is read again on each recomposition, so a
        // changed value re-keys the effect below.
        val forceRefresh = backStackEntry.savedStateHandle.get<Boolean>("force_refresh") ?: false

        val screenViewModel = hiltViewModel<PaymentsScreenViewModel>()

        // Keyed on the view model and forceRefresh: init runs once per view model instance, and
        // again when another screen set force_refresh before coming back here.
        LaunchedEffect(screenViewModel, forceRefresh) {
            screenViewModel.init(
                navController = navController,
                forceRefresh = forceRefresh,
                source = activity.intent.getStringExtra("startSource"),
            )
        }

        screenViewModel.collectSideEffect {
            handleSideEffect(
                activity = activity,
                fragment = fragment,
                context = activity,
                sideEffect = it,
            )
        }

        val state by screenViewModel.collectAsState()

        // A currency code that is not in currencySymbolsMap falls back to the locales_currency_ru
        // string resource.
        val repositoryCurrencyCode = LocalRepository.currencyCode
        // The screen receives a lazily loaded list whose pages load as it scrolls.
        val billsPager = screenViewModel.billsPager.collectAsLazyPagingItems()

        PaymentsScreen(
            invoiceList = billsPager,
            state = state,
            currencySymbol = stringResource(
                id = CurrencyType.currencySymbolsMap[repositoryCurrencyCode]
                    ?: R.string.locales_currency_ru
            ),
            onEvent = screenViewModel::onEvent,
            // A push's bills tab (BillsTabFragment.Tabs) is the services page, its summary the first.
            initialPage = if (fragment.arguments?.getBundle(BillsTabFragment.NAVIGATION_BUNDLE_ARG)
                    ?.getInt(MainActivity.TAB_NAVIGATION_EXTRA, -1) == BillsTabFragment.Tabs.BILLS.ordinal) 1 else 0,
        )
    }
}
