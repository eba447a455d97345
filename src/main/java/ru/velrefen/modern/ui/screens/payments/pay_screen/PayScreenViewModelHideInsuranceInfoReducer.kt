/*
 * Stateless reducer that copies the pay-screen state with only the insurance info fragment set to
 * Gone. Because it is an object, one instance serves every call.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.insurance_info_fragment.InsuranceInfoFragmentState

internal object PayScreenViewModelHideInsuranceInfoReducer : (SimpleContext<PayScreenState>) -> PayScreenState {
    override fun invoke(ctx: SimpleContext<PayScreenState>): PayScreenState {
        return ctx.state.copy(insuranceInfoFragmentState = InsuranceInfoFragmentState.Gone)
    }
}
