/*
 * Bridges settings-screen side effects to handleSideEffect along with the activity captured at
 * construction, matching the suspend-lambda shape that collectSideEffect takes for this view
 * model.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.fragment.app.FragmentActivity
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsSideEffect

internal class SecondFactorAuthSideEffectCollector(
    private val activity: FragmentActivity,
) : suspend (SecondFactorAuthSettingsSideEffect) -> Unit {

    override suspend fun invoke(sideEffect: SecondFactorAuthSettingsSideEffect) {
        handleSideEffect(activity, sideEffect)
    }
}
