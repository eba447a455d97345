/*
 * Renders the login-methods entry of the profile list: a button whose click handler wraps the
 * navigation controller, followed by a 16dp gap.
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

class ProfileFragmentLoginMethodsItem(
    private val navController: NavHostController
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Of the profile button items, only this one passes maxLines, here set to 2.
        ButtonProfileScreen(
            label = stringResource(id = R.string.login_methods_menu_label),
            icon = ComposableSingletonsProfileScreenKt.loginMethodsIcon,
            maxLines = 2,
            onClick = ProfileFragmentLoginMethodsClick(navController)
        )

        // The trailing spacer separates this entry from the next, since each item supplies its own
        // gap.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
