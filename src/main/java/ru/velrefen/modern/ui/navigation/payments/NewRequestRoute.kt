/*
 * Builds the new-request destination. It pulls the service id, an optional system service name, a
 * cached product count, the chosen time slots and a configuration item from the back stack
 * arguments. It then passes them with a Hilt view model to NewRequestScreen. Back presses and the
 * review-later button are handled by action objects built from the activity and the nav
 * controller.
 */
package ru.velrefen.modern.ui.navigation.payments

import android.os.Build
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.TimeSlot
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestScreen
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel

@Composable
fun NewRequestRoute(
    activity: FragmentActivity,
    navController: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    val viewModel = hiltViewModel<NewRequestViewModel>()
    // -1 only marks that there are no arguments. Bundle.getLong returns 0 for a missing key, so a
    // missing serviceId arrives as 0.
    val serviceId = backStackEntry.arguments?.getLong("serviceId") ?: -1L
    // The system service name is only passed on for service 6
    val systemServiceName = if (serviceId == 6L)
        // For service 6 a missing name becomes an empty string, so null means only that the
        // service is not 6.
        backStackEntry.arguments?.getString("systemServiceName").orEmpty() else null
    // The explicit -1 default covers both a missing key and missing arguments.
    val serviceProductCount =
        backStackEntry.arguments?.getInt("serviceProductCount", -1) ?: -1
    // Uses the typed getParcelable on API 33 and above and a safe cast below it. The result is
    // null when the entry is missing or of another type.
    val selectedDatesTimeSlot = backStackEntry.arguments?.let { arguments ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(
                "selectedDatesTimeSlot",
                DatesTimeSlot::class.java
            )
        } else {
            arguments.getParcelable<Parcelable?>("selectedDatesTimeSlot") as? DatesTimeSlot
        }
    }
    // Read the same way as selectedDatesTimeSlot.
    val selectedTimeSlot = backStackEntry.arguments?.let { arguments ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(
                "selectedTimeSlot",
                TimeSlot::class.java
            )
        } else {
            arguments.getParcelable<Parcelable?>("selectedTimeSlot") as? TimeSlot
        }
    }
    // Like serviceId, this is 0 rather than null when only the key is missing.
    val configurationItemId =
        backStackEntry.arguments?.getLong("configurationItemId")
    // The activity is passed positionally as the first argument.
    NewRequestScreen(
        activity,
        viewModel = viewModel,
        serviceId = serviceId,
        selectedDatesTimeSlot = selectedDatesTimeSlot,
        selectedTimeSlot = selectedTimeSlot,
        selectedConfigurationItem = configurationItemId,
        cachedServiceProductCount = serviceProductCount,
        onBackPressedListener = BackPressAction(activity),
        onReviewNoButtonClick = ReviewLaterAction(navController),
        systemServiceName = systemServiceName,
        navController = navController,
    )
}
