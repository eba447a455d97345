/*
 * Builds the new request destination from route arguments and constructor fallbacks, including a
 * time slot and a slot date read back from the arguments. It hands these to NewRequestScreen with
 * two callbacks. One pushes the app review prompt a week ahead and opens the review route. The
 * other goes back through the activity's back dispatcher.
 */
package ru.velrefen.modern.ui.navigation.services

import android.os.Build
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import java.util.Calendar
import kotlin.jvm.internal.Ref
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.TimeSlot
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestScreen
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel

/**
 * mServiceIdRootArg is a shared mutable holder. The id used is whatever its element holds when the
 * destination composes, not its value at construction.
 */
internal class NewRequestDestination(
    private val onScreenLoaded: () -> Unit,
    private val mServiceIdRootArg: Ref.ObjectRef<Long?>,
    private val configurationItemIdRootArg: Long?,
    private val systemServiceNameRootArg: String?,
    private val activity: FragmentActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        onScreenLoaded()
        val newRequestViewModel: NewRequestViewModel = androidx.hilt.navigation.compose.hiltViewModel()
        // With no arguments bundle, the id comes from the holder and then defaults to 6. A bundle
        // without the key yields 0 instead.
        val serviceId: Long = entry?.arguments?.getLong("serviceId") ?: (mServiceIdRootArg.element
            ?: 6L)
        // The system service name is taken from the route only when the id equals 6. Any other id
        // gives null.
        val systemServiceName: String? = if (serviceId == 6L) {
            entry?.arguments?.getString("systemServiceName") ?: ""
        } else {
            null
        }
        val selectedServiceProductCount: Int = entry?.arguments?.getInt("serviceProductCount", -1) ?: -1
        // From API 33 the typed getParcelable is used. Older versions read an untyped Parcelable,
        // and the safe cast turns a value of another type into null. The time slot below is read
        // the same way.
        val selectedDatesTimeSlot: DatesTimeSlot? = entry?.arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("selectedDatesTimeSlot", DatesTimeSlot::class.java)
            } else {
                bundle.getParcelable<Parcelable>("selectedDatesTimeSlot") as? DatesTimeSlot
            }
        }
        val selectedTimeSlot: TimeSlot? = entry?.arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("selectedTimeSlot", TimeSlot::class.java)
            } else {
                bundle.getParcelable<Parcelable>("selectedTimeSlot") as? TimeSlot
            }
        }
        // The route configuration item id is preferred here. For the system service name, the root
        // argument wins over the route value.
        val navObjectConfigurationItemId = entry?.arguments?.getLong("configurationItemId")
            ?: configurationItemIdRootArg
        val navObjectSystemServiceName = systemServiceNameRootArg ?: systemServiceName
        NewRequestScreen(
            activity,
            newRequestViewModel,
            serviceId,
            selectedDatesTimeSlot,
            selectedTimeSlot,
            navObjectConfigurationItemId,
            selectedServiceProductCount,
            {
                // Ask for an app review again in a week
                LocalRepository.getInstance().apply {
                    // Sets the next review prompt seven days past now and clears the shown flag
                    // before opening the app review route.
                    setAskToReviewDate(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 7) }.time)
                    appReviewDialogShown = false
                }
                navController.navigateToVelrefenAppReview()
            },
            {
                activity.onBackPressedDispatcher.onBackPressed()
            },
            navObjectSystemServiceName,
            navController
        )
    }
}
