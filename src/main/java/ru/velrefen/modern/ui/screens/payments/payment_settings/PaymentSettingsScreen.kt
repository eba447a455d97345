/*
 * Renders the payment settings screen without holding state of its own: a scaffold with a
 * back-icon top bar above the settings fragment, which draws whatever state it is given. Every
 * user action, from the top bar or from the fragment, goes out through the single onEvent
 * callback, so the caller decides what each action does. Two private previews render the Loading
 * and Loaded fragment states.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.velrefen.R
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.screens.payments.payment_settings.components.PaymentSettingsFragment
import ru.velrefen.modern.ui.screens.payments.payment_settings.components.PaymentSettingsFragmentState
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme

/**
 * Reads only the fragment state from the screen state, and hands the same onEvent to both the top
 * bar and the fragment.
 */
@Composable
fun PaymentSettingsScreen(
    state: PaymentSettingsScreenState,
    onEvent: (PaymentSettingsScreenEvent) -> Unit
) {
    // The back-click lambda is remembered with onEvent as its key, so it stays the same object
    // across recompositions until the callback changes.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.summary_settings_title),
                type = AppTopBarType.REGULAR_BAR,
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = remember(onEvent) { { onEvent(PaymentSettingsScreenEvent.OnBackPressed) } }
            )
        },
        backgroundColor = ColorVelrefen.basicBgPrimary
    ) { _ ->
        PaymentSettingsFragment(
            paymentSettingsFragmentState = state.paymentSettingsFragmentState,
            onEvent = onEvent
        )
    }
}

/**
 * Shows the screen with the fragment in its Loading state, and every event is discarded.
 */
@Composable
private fun PaymentSettingsScreenLoadingPreview() {
    VelrefenTheme {
        PaymentSettingsScreen(
            state = PaymentSettingsScreenState(
                paymentSettingsFragmentState = PaymentSettingsFragmentState.Loading
            ),
            onEvent = {}
        )
    }
}

/**
 * Loaded state for the UTILITIES payment type.
 */
@Composable
private fun PaymentSettingsScreenLoadedPreview() {
    VelrefenTheme {
        PaymentSettingsScreen(
            state = PaymentSettingsScreenState(
                paymentSettingsFragmentState = PaymentSettingsFragmentState.Loaded(
                    paymentType = PaymentInfo.Type.UTILITIES
                )
            ),
            onEvent = {}
        )
    }
}
