/*
 * Suspending handler that passes each QR payment side effect, together with the hosting activity
 * and fragment, to the shared handleSideEffect function.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.fragment.app.FragmentActivity
import ru.velrefen.app.screens._base.AppFragment
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenSideEffect

internal class QrPaymentSideEffectHandler(
    private val activity: FragmentActivity,
    private val fragment: AppFragment,
) : suspend (QrScanPaymentScreenSideEffect) -> Unit {
    override suspend fun invoke(effect: QrScanPaymentScreenSideEffect) {
        // The activity fills both the first and third arguments.
        handleSideEffect(
            activity,
            fragment,
            activity,
            effect
        )
    }
}
