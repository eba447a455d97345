/*
 * Renders the notification settings screen. It collects the Orbit view-model state and starts
 * loading once per view model. From the notifications state it shows either a placeholder skeleton
 * or three toggles with an advertising note. Taps on the toggles go to the view model, which
 * answers with state changes or side effects. The side-effect handler either opens the system
 * notification settings through a launcher held in a file-level variable, or logs the user out.
 * When the system settings activity returns, the launcher callback asks the view model to re-read
 * the notification status, so the push toggle shows what the user changed there.
 */
package ru.velrefen.modern.ui.screens.profile.settings.notifications

import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.components.textfields.ToggleText
import ru.velrefen.modern.ui.components.textfields.ToggleTextLoading
import ru.velrefen.modern.ui.screens.profile.settings.components.NotificationsScreenState
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

// Kept at file level so the side-effect handler can open the system notification settings.
var notificationSettingsActivityLauncher: ActivityResultLauncher<Intent>? = null

/**
 * Takes the activity only so that the logout side effect can pass it to ProfileHelper. The back
 * action is wired to the top bar's trailing icon.
 */
@Composable
fun NotificationsSettingsScreen(
    activity: FragmentActivity,
    viewModel: NotificationsSettingsViewModel,
    onBackPressedListener: () -> Unit
) {
    val state by viewModel.collectAsState()

    // Keyed on the view model, so init runs once per view-model instance rather than on every
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.init()
    }

    // Reassigned on each recomposition with the remembered launcher. The launcher must be set
    // before an OpenNotificationSettings effect arrives, or the safe call in handleSideEffect
    // skips the launch. The callback ignores the result code, so any return from settings triggers
    // a status refresh.
    notificationSettingsActivityLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.updateNotificationSettingsStatus()
        }

    // Each emitted effect is routed to handleSideEffect together with the activity, which the
    // logout branch needs.
    viewModel.collectSideEffect {
        handleSideEffect(it, activity = activity)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                type = AppTopBarType.REGULAR_BAR,
                title = stringResource(id = R.string.app_settings),
                trailingIconDrawable = R.drawable.ic_back,
                onTrailingIconClick = onBackPressedListener
            )
        },
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
        content = {
            when (val ns = state.notificationsState) {
                // The error state shows the same placeholder as loading
                is NotificationsScreenState.Loading,
                is NotificationsScreenState.Error -> {
                    // Error has no separate view or retry here, so a failed load stays on the
                    // skeleton until the state changes.
                    NotificationsSettingsLoading()
                }

                is NotificationsScreenState.Success -> {
                    NotificationsSettingsFragment(ns, viewModel)
                }
            }

            if (state.goToNotificationSettingsDialog == true) {
                // The positive button is labelled cancel and only hides the dialog. The negative
                // button opens the system settings.
                YesNoDialog(
                    title = stringResource(id = R.string.go_to_settings),
                    mainText = stringResource(id = R.string.instruction_turn_off),
                    positiveButtonText = stringResource(id = R.string.cancel),
                    negativeButtonText = stringResource(id = R.string.go_to_settings_short),
                    onNegativeButtonClick = viewModel::openNotificationSettings,
                    onPositiveButtonClick = viewModel::hideGoToNotificationSettingsDialog
                )
            }
        }
    )
}

@Composable
private fun NotificationsSettingsLoading() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // Three placeholders, matching the three toggles of the success layout.
        repeat(3) {
            ToggleTextLoading()
        }
    }
}

@Composable
private fun NotificationsSettingsFragment(
    state: NotificationsScreenState.Success,
    viewModel: NotificationsSettingsViewModel
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This tap does not flip a value locally, because the system settings own the push
        // setting. It only shows the dialog, and the toggle updates after the launcher callback
        // refreshes the status.
        ToggleText(
            modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
            toggleModifier = Modifier.scale(1.4f),
            text = stringResource(id = R.string.settings_push_notifications),
            isToggled = state.isNotificationsEnabled,
            onClick = {
                viewModel.showGoToNotificationSettingsDialog()
            }
        )
        // A null flag is shown as off, and a tap sends its negation. For example, null reads as
        // false, so the tap requests true.
        ToggleText(
            modifier = Modifier.padding(bottom = 8.dp),
            toggleModifier = Modifier.scale(1.4f),
            text = stringResource(id = R.string.settings_request_status_notifications),
            isToggled = state.requestStatusMailing ?: false,
            onClick = {
                viewModel.updateRequestStatusMailing(!(state.requestStatusMailing ?: false))
            }
        )
        // Same null handling as the status toggle, but sent through switchAdvertisingMailing.
        ToggleText(
            modifier = Modifier.padding(bottom = 16.dp),
            toggleModifier = Modifier.scale(1.4f),
            text = stringResource(id = R.string.settings_advert_notifications),
            isToggled = state.advertisingMailing ?: false,
            onClick = {
                viewModel.switchAdvertisingMailing(!(state.advertisingMailing ?: false))
            }
        )
        Text(
            text = stringResource(id = R.string.advert_agreement_text),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
            style = velrefenTypography.caption
        )
    }
}

/**
 * Runs outside composition and reads the file-level launcher, so it depends on the screen having
 * been composed first.
 */
private fun handleSideEffect(
    sideEffect: NotificationsSettingsSideEffect,
    activity: FragmentActivity
) {
    when (sideEffect) {
        is NotificationsSettingsSideEffect.OpenNotificationSettings -> {
            val intent = Intent()
            // Targets this app's notification page by passing its own package name as the extra.
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, App.context.packageName)
            notificationSettingsActivityLauncher?.launch(intent)
        }

        NotificationsSettingsSideEffect.Logout -> {
            // The auth flags are evaluated at the moment the effect is handled, not when the
            // screen was built.
            ProfileHelper.logout(
                activity = activity,
                isCommonAuth = isCommonAuth(),
                isMoeAuth = isMoeAuth()
            )
        }

        else -> Unit
    }
}
