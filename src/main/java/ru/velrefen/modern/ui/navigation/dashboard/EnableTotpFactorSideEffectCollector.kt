/*
 * Binds the activity into a suspend function matching what collectSideEffect takes, so each TOTP
 * side effect is passed with it to handleSideEffect.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.fragment.app.FragmentActivity
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorSideEffect

internal class EnableTotpFactorSideEffectCollector(private val activity: FragmentActivity) :
    suspend (EnableTotpFactorSideEffect) -> Unit {

    override suspend fun invoke(sideEffect: EnableTotpFactorSideEffect) {
        handleSideEffect(activity, sideEffect)
    }
}
