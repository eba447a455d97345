/*
 * Supplies the content lambdas of the dashboard NavHost's composable routes, using two patterns.
 * Most builders create a destination object when called and capture it, so one instance serves
 * every time that lambda draws the route. The others return a lambda that calls the destination
 * directly, so the call happens each time the lambda runs. Each lambda runs with
 * AnimatedContentScope as its receiver and gets the NavBackStackEntry. The entry goes to every
 * captured destination, but among the direct calls only to PhoneNumberDestination.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.velrefen.app.widgets.ActiveSlidingUpPanel

/*
 * Contents of the dashboard NavHost's routes. Each builder makes its destination once, while the
 * graph is built, and returns the content lambda that draws it.
 */

internal fun dashboardScreen(
    activity: FragmentActivity,
    panel: ActiveSlidingUpPanel?,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // The DashboardComposable is created outside the lambda, so it lives as long as the lambda is
    // kept. Inside with(destination), the invoke call has both the destination and the lambda's
    // AnimatedContentScope in scope as receivers.
    val destination = DashboardComposable(activity, panel, navController)
    return { with(destination) { invoke(it) } }
}

internal fun houseInfoScreen(
    navController: NavHostController,
    activity: FragmentActivity,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val destination = HouseInfoDestination(navController, activity)
    // Here the captured destination is called as a function, with the scope passed explicitly as
    // the first argument rather than through with.
    return { destination(this, it) }
}

internal fun profileScreen(
    activity: FragmentActivity,
    navController: NavHostController,
    startDestination: String,
    onBackFromProfileScreenPressed: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // startDestination and the back callback are captured with the instance when the builder runs,
    // so later compositions do not read them again.
    val destination = ProfileScreenContent(activity, navController, startDestination, onBackFromProfileScreenPressed)
    return { destination(this, it) }
}

internal fun personalDataScreen(
    activity: FragmentActivity,
    navController: NavHostController,
    startDestination: String,
    onBackFromProfileScreenPressed: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val destination = PersonalDataScreenContent(activity, navController, startDestination, onBackFromProfileScreenPressed)
    return { destination(this, it) }
}

/**
 * Unlike the builders above, no instance is kept: PropertyDestination is called each time the
 * lambda runs, and the back stack entry is not passed on.
 */
internal fun propertyScreen(
    activity: FragmentActivity,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    PropertyDestination(activity, navController)
}

internal fun newPropertyScreen(
    activity: FragmentActivity,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    NewPropertyDestination(activity, navController)
}

internal fun documentsScreen(
    activity: FragmentActivity,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    DocumentsDestination(activity, navController)
}

internal fun settingsScreen(
    activity: FragmentActivity,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SettingsDestination(activity, navController)
}

internal fun notificationsSettingsScreen(
    activity: FragmentActivity,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    NotificationsSettingsDestination(activity, navController)
}

internal fun secondFactorAuthSettingsScreen(
    navController: NavHostController,
    activity: FragmentActivity,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val destination = SecondFactorAuthComposable(navController, activity)
    return { with(destination) { invoke(it) } }
}

internal fun confirmSecondFactorScreen(
    activity: FragmentActivity,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val destination = ConfirmSecondFactorComposable(activity, navController)
    return { with(destination) { invoke(it) } }
}

internal fun confirmPhoneSecondFactorScreen(
    activity: FragmentActivity,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // This destination and the next two are drawn through a member named Content rather than
    // invoke.
    val destination = ConfirmPhoneSecondFactorDestination(activity, navController)
    return { with(destination) { Content(it) } }
}

internal fun enableTotpFactorScreen(
    activity: FragmentActivity,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val destination = EnableTotpFactorDestination(activity, navController)
    return { with(destination) { Content(it) } }
}

internal fun fullScreenImageScreen(
    activity: FragmentActivity,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // Only the activity is captured; this destination gets no NavController.
    val destination = FullScreenImageDestination(activity)
    return { with(destination) { Content(it) } }
}

internal fun userFullNameScreen(
    activity: FragmentActivity,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val destination = UserFullNameDestination(activity, navController)
    return { with(destination) { invoke(it) } }
}

internal fun emailScreen(
    activity: FragmentActivity,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val destination = EmailDestination(activity, navController)
    return { with(destination) { invoke(it) } }
}

/**
 * The back stack entry is passed straight to PhoneNumberDestination, which is called each time the
 * lambda runs.
 */
internal fun phoneNumberScreen(
    activity: FragmentActivity,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    PhoneNumberDestination(activity, navController, it)
}
