/*
 * Hosts the dashboard destination. It gets the dashboard view model through Hilt and turns the
 * stored currency code into a currency symbol string. It then hands the activity, the optional
 * sliding panel, the view model, the symbol and the nav controller to DashboardScreen.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.velrefen.R
import ru.velrefen.app.widgets.ActiveSlidingUpPanel
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.models.profile.CurrencyType
import ru.velrefen.modern.ui.screens.dashboard.DashboardScreen
import ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel

internal class DashboardComposable(
    private val activity: FragmentActivity,
    private val slidingLayout: ActiveSlidingUpPanel?,
    private val navController: NavHostController,
) {

    @Composable
    fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val viewModel = hiltViewModel<DashboardViewModel>()
        // Falls back to the rouble symbol when the stored currency code is unknown
        val currencySymbol =
            stringResource(CurrencyType.currencySymbolsMap[LocalRepository.getCurrencyCode()]
                ?: R.string.locales_currency_ru)

        DashboardScreen(activity, slidingLayout, viewModel, currencySymbol, navController)
    }
}
