/*
 * Renders the documents entry of the profile list: a button badged with the unviewed-document
 * count whose click handler wraps the navigation controller, then a 16dp gap.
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

class ProfileFragmentDocumentsItem(
    private val notViewedDocumentCount: Long,
    private val navController: NavHostController
) {
    /**
     * Declared as an operator extension on LazyItemScope, so it can only run where a lazy list
     * item scope is the receiver.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        ButtonProfileScreen(
            label = stringResource(id = R.string.user_documents),
            icon = ComposableSingletonsProfileScreenKt.documentsIcon,
            badge = notViewedDocumentCount,
            onClick = ProfileFragmentDocumentsClick(navController)
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
