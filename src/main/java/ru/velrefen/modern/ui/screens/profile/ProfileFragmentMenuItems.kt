/*
 * Three rows for the profile menu's lazy list. Each is a ButtonProfileScreen with a filled
 * Material icon in the accent colour, followed by a 16 dp spacer. As LazyItemScope extensions they
 * are called inside an item block of the list. Each row only forwards its click lambda, so what a
 * tap does is left to the caller.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.screens.profile.components.ButtonProfileScreen
import ru.velrefen.modern.ui.theme.ColorVelrefen

/** The profile menu's ESIA row: binds the account to ESIA, or unbinds a bound one. */
@Composable
fun LazyItemScope.ProfileFragmentItem7(isEsiaBound: Boolean, onEsiaClick: () -> Unit) {
    // The label switches with isEsiaBound, but both states use the same onEsiaClick, so the caller
    // must check the bound state itself.
    ButtonProfileScreen(
        label = stringResource(id = if (isEsiaBound) R.string.profile_esia_unbind else R.string.profile_esia_bind),
        icon = { Icon(Icons.Filled.AccountBox, null, tint = ColorVelrefen.basicBgAccent) },
        onClick = onEsiaClick
    )
    Spacer(modifier = Modifier.height(16.dp))
}

/** The profile menu's "delete profile" row. */
@Composable
fun LazyItemScope.ProfileFragmentItem8(onDeleteProfileClick: () -> Unit) {
    // The icon lambda is written inline here rather than stored once, so a new lambda is created
    // each time this row recomposes.
    ButtonProfileScreen(
        label = stringResource(id = R.string.profile_delete_profile),
        icon = { Icon(Icons.Filled.Delete, null, tint = ColorVelrefen.basicBgAccent) },
        onClick = onDeleteProfileClick
    )
    Spacer(modifier = Modifier.height(16.dp))
}

/** The profile menu's "log out" row. */
@Composable
fun LazyItemScope.ProfileFragmentItem9(onLogoutClick: () -> Unit) {
    ButtonProfileScreen(
        label = stringResource(id = R.string.profile_logout),
        icon = { Icon(Icons.Filled.ExitToApp, null, tint = ColorVelrefen.basicBgAccent) },
        onClick = onLogoutClick
    )
    Spacer(modifier = Modifier.height(16.dp))
}
