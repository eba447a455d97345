package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.components.loading.CardLoading
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

/** The send button of the pass request. */
@Composable
fun RequestButton(modifier: Modifier = Modifier, state: ButtonState, onClick: () -> Unit) {
    when (state) {
        is ButtonState.Loading -> CardLoading(modifier = modifier.fillMaxWidth().height(ButtonHeight.LARGE))
        is ButtonState.Loaded -> ButtonPrimary(
            modifier = modifier.fillMaxWidth(),
            text = state.text?.asString(LocalContext.current) ?: "",
            enabled = state.enabled,
            onClick = onClick,
        )
        is ButtonState.Gone -> {}
    }
}
