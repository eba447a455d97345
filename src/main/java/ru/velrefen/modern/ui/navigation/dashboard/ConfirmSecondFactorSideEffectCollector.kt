/*
 * Adapts handleSideEffect to the suspend-function shape that collectSideEffect expects, binding
 * the activity captured at construction so each confirmation side effect reaches it.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.fragment.app.FragmentActivity
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorSideEffect

internal class ConfirmSecondFactorSideEffectCollector(
    private val activity: FragmentActivity,
) : suspend (ConfirmSecondFactorSideEffect) -> Unit {

    override suspend fun invoke(sideEffect: ConfirmSecondFactorSideEffect) {
        handleSideEffect(activity, sideEffect)
    }
}
