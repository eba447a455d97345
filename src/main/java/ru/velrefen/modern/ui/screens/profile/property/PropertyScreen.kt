/*
 * Stateless property list that draws only what PropertyScreenState holds. It reports every action
 * (back, add and error-dialog dismissal) as a PropertyScreenEvent through onEvent. Rows are the
 * configuration items of configurationItemsList, each showing its address without the city and
 * followed by a divider. The add button floats at the bottom centre over the list.
 */
package ru.velrefen.modern.ui.screens.profile.property

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialog
import ru.velrefen.modern.ui.screens.profile.property.components.ComposableSingletonsPropertyListFragment
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette
import ru.velrefen.utils.addressWithoutCity

/** The user's properties, one address a row, and the button that adds one. */
@Composable
fun PropertyScreen(state: PropertyScreenState, onEvent: (PropertyScreenEvent) -> Unit) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.user_items),
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = { onEvent(PropertyScreenEvent.OnBackPressed) },
                type = AppTopBarType.REGULAR_BAR
            )
        },
        floatingActionButton = {
            ButtonPrimary(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = stringResource(R.string.profile_add_property),
                onClick = { onEvent(PropertyScreenEvent.OnAddPropertyClicked) }
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = ColorPalette.basicBgPrimary
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp)
        ) {
            // A null list or null items become an empty list, so the column simply has no rows.
            items(state.configurationItemsList?.configurationItems.orEmpty()) { item ->
                Column(modifier = Modifier.padding(vertical = 12.dp)) {
                    Text(
                        text = item.addressWithoutCity(),
                        style = velrefenTypography.body1,
                        color = ColorPalette.basicOnBgPrimary
                    )
                }
                // The divider comes after every row, the last one included.
                ComposableSingletonsPropertyListFragment.divider()
            }
        }
        // The dialog's look follows errorDialogState, Gone by default. Dismissal only sends
        // OnHideErrorDialog, leaving the state change to whoever handles the events.
        ErrorDialog(state = state.errorDialogState, onDismiss = { onEvent(PropertyScreenEvent.OnHideErrorDialog) })
    }
}
