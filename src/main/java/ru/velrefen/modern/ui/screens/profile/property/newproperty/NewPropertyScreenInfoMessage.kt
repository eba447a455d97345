/*
 * Supplies lazy-list item content that shows a full-width info card with the localized
 * add-property message.
 */
package ru.velrefen.modern.ui.screens.profile.property.newproperty

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.velrefen.R
import ru.velrefen.modern.ui.components.cards.InfoMessage

/**
 * Declared on LazyItemScope, so it runs only as lazy-list item content.
 */
val profileAddPropertyInfoMessage: @Composable LazyItemScope.() -> Unit = {
	InfoMessage(
		modifier = Modifier.fillMaxWidth(),
		message = stringResource(R.string.profile_add_property_info_message)
	)
}
