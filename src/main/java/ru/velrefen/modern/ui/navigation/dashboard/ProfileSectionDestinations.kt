/*
 * Profile-section destinations of the NavHost. Each destination takes its screen's view model from
 * hiltViewModel and passes the view model's side effects to a handler that works on the activity.
 * It runs one-time setup in a LaunchedEffect and renders the screen from the collected state.
 * Leaving a screen pops navController's back stack.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsScreen
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreen
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreen
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel
import ru.velrefen.modern.ui.screens.profile.settings.AppSettingsScreen
import ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsScreen
import ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel

/** The user's properties: loaded on entry, events to the view model, Logout to the activity. */
@Composable
internal fun PropertyDestination(activity: FragmentActivity, navController: NavHostController) {
    val viewModel = hiltViewModel<PropertyScreenViewModel>()
    val sideEffectHandler = PropertySideEffectHandler(activity)
    // Each side effect the view model posts goes to the handler built on the line above.
    viewModel.collectSideEffect(sideEffect = { sideEffectHandler(it) })
    // The effect is keyed on the view model, so the initializer runs once per view model and not
    // on every recomposition. It is invoked with the effect's coroutine scope.
    LaunchedEffect(viewModel) { PropertyScreenInitializer(viewModel, navController)(this) }
    PropertyScreen(viewModel.collectAsState().value, PropertyScreenEventHandler(viewModel))
}

/**
 * New property form: the view model receives navController once, on entry.
 */
@Composable
internal fun NewPropertyDestination(activity: FragmentActivity, navController: NavHostController) {
    val viewModel = hiltViewModel<NewPropertyScreenViewModel>()
    viewModel.collectSideEffect { handleSideEffect(activity, it) }
    LaunchedEffect(viewModel) { viewModel.init(navController) }
    // Screen events go straight to the view model's onEvent.
    NewPropertyScreen(viewModel.collectAsState().value, viewModel::onEvent)
}

/**
 * Documents: the screen gets the view model itself, and its back action pops the back stack.
 */
@Composable
internal fun DocumentsDestination(activity: FragmentActivity, navController: NavHostController) {
    val viewModel = hiltViewModel<DocumentsViewModel>()
    viewModel.collectSideEffect { handleSideEffect(activity, it) }
    DocumentsScreen(activity, viewModel) { navController.popBackStack() }
}

/**
 * Settings has no view model and collects no side effects; activity is not used.
 */
@Composable
internal fun SettingsDestination(@Suppress("UNUSED_PARAMETER") activity: FragmentActivity, navController: NavHostController) {
    AppSettingsScreen(
        onNotificationsClick = { navController.navigateToNotificationsSettings() },
        onBackPressedListener = { navController.popBackStack() }
    )
}

/**
 * Notification settings: no side effects are collected here, and back pops the stack.
 */
@Composable
internal fun NotificationsSettingsDestination(activity: FragmentActivity, navController: NavHostController) {
    val viewModel = hiltViewModel<NotificationsSettingsViewModel>()
    NotificationsSettingsScreen(activity, viewModel) { navController.popBackStack() }
}
