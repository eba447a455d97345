/*
 * A full-screen settings page built with Compose: a top bar whose back arrow calls the given back
 * listener, and one notification settings row that calls the given click handler. The screen keeps
 * no state of its own, and both actions come from the caller, which owns navigation.
 */
package ru.velrefen.modern.ui.screens.profile.settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.screens.profile.components.ButtonProfileScreen
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

/** The app settings: the way to the notification settings. */
@Composable
fun AppSettingsScreen(onNotificationsClick: () -> Unit, onBackPressedListener: () -> Unit) {
    // Scaffold passes innerPadding for the top bar, and the column applies it before its own 16 dp
    // so the row starts below the bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.app_settings),
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = onBackPressedListener,
                type = AppTopBarType.REGULAR_BAR
            )
        },
        containerColor = ColorPalette.basicBgPrimary
    ) { innerPadding ->
        androidx.compose.foundation.layout.Column(modifier = Modifier.padding(innerPadding).padding(16.dp)) {
            // The icon has a null content description and is tinted with the accent background
            // colour.
            ButtonProfileScreen(
                label = stringResource(R.string.settings_notifications),
                icon = { Icon(Icons.Filled.Notifications, null, tint = ColorVelrefen.basicBgAccent) },
                onClick = onNotificationsClick
            )
        }
    }
}
