/*
 * Builds the KPP request creation destination. On each composition it reports the screen as loaded
 * and gets a Hilt view model. It then merges route arguments with constructor fallbacks and passes
 * them to NewKppCreateRequestScreen. View model side effects go to handleSideEffect with the host
 * activity, and back goes through the activity's back dispatcher.
 */
package ru.velrefen.modern.ui.navigation.services

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestScreen
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel

internal class NewKppCreateRequestDestination(
    private val onScreenLoaded: () -> Unit,
    private val serviceIdRootArg: Long?,
    private val configurationItemIdRootArg: Long?,
    private val activity: FragmentActivity
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        onScreenLoaded()
        val newKppCreateRequestViewModel: NewKppCreateRequestViewModel =
            androidx.hilt.navigation.compose.hiltViewModel()
        // Bundle.getLong gives 0 for a missing key. So serviceIdRootArg, then -1, are used only
        // when the entry has no arguments bundle at all.
        val serviceId: Long = entry?.arguments?.getLong("serviceId") ?: (serviceIdRootArg
            ?: -1L)
        // A name is read only for a negative id, and a missing name becomes an empty string. Zero
        // or positive ids always get null.
        val systemServiceName: String? = if (serviceId < 0L) {
            entry?.arguments?.getString("systemServiceName") ?: ""
        } else {
            null
        }
        val source: String = entry?.arguments?.getString("source") ?: ""
        // Here the constructor value wins over the route argument, the reverse of the serviceId
        // order.
        val configurationItemId: Long? = configurationItemIdRootArg
            ?: entry?.arguments?.getLong("configurationItemId")
        newKppCreateRequestViewModel.collectSideEffect { sideEffect ->
            handleSideEffect(activity, sideEffect)
        }
        NewKppCreateRequestScreen(
            activity,
            serviceId,
            systemServiceName,
            source,
            newKppCreateRequestViewModel,
            configurationItemId,
            {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        )
    }
}
