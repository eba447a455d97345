/*
 * Reads a PaymentInfo and a configuration item id from the navigation arguments, initialises a
 * Hilt view model with them and the nav controller, passes Orbit side effects to handleSideEffect,
 * and renders the receipts screen from the model's state.
 */
package ru.velrefen.modern.ui.navigation.payments

import android.os.Build
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.screens.payments.receipts.ReceiptsScreen
import ru.velrefen.modern.ui.screens.payments.receipts.ReceiptsScreenViewModel

@Composable
fun AnimatedContentScope.ReceiptsDestination(
    navController: NavHostController,
    activity: FragmentActivity,
    backStackEntry: NavBackStackEntry,
) {
    // The typed getParcelable overload exists only from API 33 on
    val info = backStackEntry.arguments?.let {
        // Below API 33 the untyped call is cast with as?, so a value of another type gives null
        // instead of throwing.
        if (Build.VERSION.SDK_INT >= 33) it.getParcelable(
            "paymentInfo",
            PaymentInfo::class.java
        ) else it.getParcelable<Parcelable>("paymentInfo") as? PaymentInfo
    }
    // An absent key gives 0 here, not null; null comes only from a missing arguments bundle.
    val configurationItemId = backStackEntry.arguments?.getLong("configurationItemId")
    val model = hiltViewModel<ReceiptsScreenViewModel>()
    // Keyed on the model, so init runs once each time the destination enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = model) {
        model.init(navController, info, configurationItemId)
    }
    model.collectSideEffect {
        handleSideEffect(activity, context = activity, sideEffect = it)
    }
    val state by model.collectAsState()
    ReceiptsScreen(state, model::onEvent)
}
