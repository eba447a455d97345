package ru.velrefen.modern.ui.navigation.payments

import androidx.fragment.app.FragmentActivity
import ru.velrefen.app.screens._base.AppFragment
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenSideEffect

/**
 * Collects the pay screen's side effects and passes each one to handleSideEffect, which needs both
 * the host activity and the fragment.
 */
internal class PayScreenSideEffectHandler(
    private val activity: FragmentActivity,
    private val fragment: AppFragment,
) : suspend (PayScreenSideEffect) -> Unit {

    override suspend operator fun invoke(sideEffect: PayScreenSideEffect) {
        // The activity is passed both as the host activity and as the context.
        handleSideEffect(activity, fragment, activity, sideEffect)
    }
}
