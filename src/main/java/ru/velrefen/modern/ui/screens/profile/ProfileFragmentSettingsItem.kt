/*
 * Renders the app settings entry of the profile list: a button with the settings icon whose click
 * handler wraps the navigation controller, followed by a 16dp gap.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import ru.velrefen.R
import ru.velrefen.modern.ui.screens.profile.components.ButtonProfileScreen

class ProfileFragmentSettingsItem(
    private val navController: NavHostController
) {
    /**
     * Same shape as the other profile button items; only the label, icon and click handler differ.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        ButtonProfileScreen(
            label = stringResource(id = R.string.app_settings),
            icon = ComposableSingletonsProfileScreenKt.settingsIcon,
            onClick = ProfileFragmentSettingsClick(navController)
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
