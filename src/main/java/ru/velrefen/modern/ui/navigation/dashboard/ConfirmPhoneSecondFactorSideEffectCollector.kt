/*
 * Turns handleSideEffect into the suspend function type that collectSideEffect expects, binding
 * the activity so each confirmation side effect is handled with it.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.fragment.app.FragmentActivity
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorSideEffect

internal class ConfirmPhoneSecondFactorSideEffectCollector(private val activity: FragmentActivity) :
    suspend (ConfirmPhoneSecondFactorSideEffect) -> Unit {

    override suspend fun invoke(sideEffect: ConfirmPhoneSecondFactorSideEffect) {
        handleSideEffect(activity, sideEffect)
    }
}
