/*
 * Hosts the Compose dashboard inside a view-based fragment that inflates fragment_dashboard.
 * onCreateViewCustom binds the compose view and the sliding panel, hides the panel, then sets up
 * the theme, provides the injected intercom repository to composables and starts the dashboard
 * navigation host. The first route comes from an extra on the main activity's launch intent, which
 * is removed once used so it applies to one launch only. The same slidingLayout reference is
 * passed to the nav host and exposed through getSlidingPanelState and hideSlidingPanel.
 */
package ru.velrefen.modern.ui.screens.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.rememberNavController

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.velrefen.R
import ru.velrefen.app.widgets.ActiveSlidingUpPanel
import ru.velrefen.helpers.InputsHelper
import ru.velrefen.modern.features.intercom.data.LocalIntercomsRepository
import ru.velrefen.modern.features.intercom.domain.IntercomsRepository
import ru.velrefen.modern.ui.navigation.Dashboard
import ru.velrefen.modern.ui.navigation.Documents
import ru.velrefen.modern.ui.navigation.dashboard.NavHostDashboard
import ru.velrefen.modern.ui.navigation.dashboard.navigateToDocuments
import ru.velrefen.modern.ui.theme.VelrefenTheme

@AndroidEntryPoint
class DashboardFragmentNew : Hilt_DashboardFragmentNew() {

    private var dashboardComposeView: ComposeView? = null

    /**
     * Must be injected before setContent runs, since the composables below read it through
     * LocalIntercomsRepository.
     */
    @Inject
    lateinit var intercomsRepository: IntercomsRepository

    override fun onCreateViewCustom(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        view: View?
    ) {
        // If view is null, both fields stay null and every later step is skipped by the safe
        // calls.
        dashboardComposeView = view?.findViewById(R.id.dashboard_compose_view)
        slidingLayout = view?.findViewById(R.id.dashboard_sliding_layout)

        slidingLayout?.run {
            panelState = PanelState.HIDDEN

            // Every panel state change hides the soft keyboard.
            setChangeStateListener {
                InputsHelper.hideKeyboard(requireActivity())
            }
        }

        dashboardComposeView?.setContent {
            val mainActivity = getMainActivity()
            val startDestination =
                mainActivity?.intent?.getStringExtra(DASHBOARD_FRAGMENT_NEW_START_DESTINATION)
            VelrefenTheme {
                val navController = rememberNavController()
                CompositionLocalProvider(LocalIntercomsRepository provides intercomsRepository) {
                    // Route choice: with no extra the host starts at Dashboard.route, and any
                    // other route is used directly as the start; Documents.route is replaced by
                    // Dashboard.route and opened by the effect below instead.
                    NavHostDashboard(
                        requireActivity(),
                        slidingLayout,
                        navController,
                        startDestination?.takeIf { it != Documents.route } ?: Dashboard.route
                    ) {
                        // The start destination is consumed once, so drop it from the launch intent
                        getMainActivity()?.intent?.removeExtra(DASHBOARD_FRAGMENT_NEW_START_DESTINATION)
                    }
                }
                // The documents open over the dashboard, so that back returns to it.
                if (startDestination == Documents.route) LaunchedEffect(Unit) {
                    // LaunchedEffect(Unit) runs this once while the effect stays in composition,
                    // pushing documents on top of the dashboard start.
                    navController.navigateToDocuments()
                    getMainActivity()?.intent?.removeExtra(DASHBOARD_FRAGMENT_NEW_START_DESTINATION)
                }
            }
        }
    }

    var slidingLayout: ActiveSlidingUpPanel? = null

    override fun clearStackBeforeOpen(): Boolean {
        return true
    }

    /**
     * Returns null until the sliding layout has been bound.
     */
    fun getSlidingPanelState(): PanelState? {
        return slidingLayout?.panelState
    }

    fun hideSlidingPanel() {
        slidingLayout?.panelState = PanelState.HIDDEN
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard
    }

    companion object {
        /**
         * Intent extra key holding the route string the dashboard should open first.
         */
        const val DASHBOARD_FRAGMENT_NEW_START_DESTINATION =
            "DashboardFragmentNewStartDestination"
    }
}
