/*
 * Renders the user items entry of the profile list: a button whose click handler receives the
 * cached configuration items, a base item id and the navigation controller, then a 16dp gap.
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
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.modern.ui.screens.profile.components.ButtonProfileScreen

/**
 * cachedConfigurationItems may be null and is forwarded to ProfileFragmentUserItemsClick without a
 * check, so that class receives any null as is.
 */
class ProfileFragmentUserItemsItem(
    private val cachedConfigurationItems: ConfigurationItemsList?,
    private val baseConfigurationItemId: String,
    private val navController: NavHostController
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        ButtonProfileScreen(
            label = stringResource(id = R.string.user_items),
            icon = ComposableSingletonsProfileScreenKt.userItemsIcon,
            onClick = ProfileFragmentUserItemsClick(
                cachedConfigurationItems, baseConfigurationItemId, navController
            )
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
