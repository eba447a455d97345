/*
 * Builds the service info destination. It reads the service id, system service name, source and
 * configuration item id from the route. Each is merged with a constructor fallback, and the result
 * goes to ServiceInfoScreen with the nav controller and a back callback through the activity's
 * back dispatcher.
 */
package ru.velrefen.modern.ui.navigation.services

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoScreen
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel

internal class ServiceInfoDestination(
    private val onScreenLoaded: () -> Unit,
    private val activity: FragmentActivity,
    private val mServiceIdRootArg: Ref.ObjectRef<Long?>,
    private val systemServiceNameRootArg: String?,
    private val sourceRootArg: String?,
    private val configurationItemIdRootArg: Long?,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        onScreenLoaded()
        val serviceInfoViewModel: ServiceInfoViewModel = androidx.hilt.navigation.compose.hiltViewModel()
        // A missing serviceId key or bundle gives 0, and 0 counts below as having no id.
        val serviceId: Long = entry?.arguments?.getLong("serviceId") ?: 0L
        // The name check uses this route id, not the merged one. So an id taken from the holder
        // never pulls a name from the route.
        val systemServiceName: String? = if (serviceId < 0L) {
            entry?.arguments?.getString("systemServiceName") ?: ""
        } else {
            null
        }
        val source: String = entry?.arguments?.getString("source") ?: ""
        val configurationItemId: Long? = entry?.arguments?.getLong("configurationItemId")
        // Example: route id 0 and holder element 12 give 12. Route id 4 gives 4 whatever the
        // holder holds. Route 0 with an empty holder gives 0.
        val navObjectServiceId: Long = serviceId.takeIf { it != 0L }
            ?: mServiceIdRootArg.element ?: 0L
        // Constructor arguments take priority over route values for the name, the source and the
        // configuration item id.
        val navObjectSystemServiceName: String? = systemServiceNameRootArg ?: systemServiceName
        val navObjectSource: String = sourceRootArg ?: source
        val navObjectConfigurationItemId: Long? = configurationItemIdRootArg ?: configurationItemId
        ServiceInfoScreen(
            activity,
            serviceInfoViewModel,
            navObjectServiceId,
            navObjectSystemServiceName,
            navObjectSource,
            navObjectConfigurationItemId,
            navController,
            {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        )
    }
}
