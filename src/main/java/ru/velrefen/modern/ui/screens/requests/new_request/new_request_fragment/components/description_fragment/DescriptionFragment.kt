/*
 * Draws the request description by state: a 56 dp placeholder while loading, an editable field
 * once loaded, and nothing when gone.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.description_fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.loading.CardLoading
import ru.velrefen.modern.ui.components.textfields.CustomTextField

/** The description field of the request; every change goes to [onDescriptionTextChanged]. */
@Composable
fun DescriptionFragment(
    modifier: Modifier = Modifier,
    fragmentState: DescriptionFragmentState,
    onDescriptionTextChanged: (String) -> Unit,
) {
    when (fragmentState) {
        is DescriptionFragmentState.Loading -> CardLoading(modifier = modifier.fillMaxWidth().height(56.dp))
        is DescriptionFragmentState.Loaded -> {
            // Seeded once from the loaded description, with null becoming empty; a later Loaded
            // with another description doesn't replace it, since the initial value is used only
            // when nothing was saved yet.
            var text by rememberSaveable { mutableStateOf(fragmentState.description ?: "") }
            // The local text is set before the callback, so the field shows each keystroke without
            // waiting for the parent.
            CustomTextField(
                modifier = modifier,
                value = text,
                label = stringResource(R.string.request_description),
                onValueChange = { text = it; onDescriptionTextChanged(it) },
            )
        }
        is DescriptionFragmentState.Gone -> {}
    }
}
