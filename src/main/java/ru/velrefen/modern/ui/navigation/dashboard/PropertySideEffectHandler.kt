/*
 * Turns property screen side effects into a suspending call to handleSideEffect, bound to the
 * given activity.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.fragment.app.FragmentActivity
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenSideEffect

internal class PropertySideEffectHandler(private val activity: FragmentActivity) {
    suspend operator fun invoke(effect: PropertyScreenSideEffect) {
        handleSideEffect(activity, effect)
    }
}
