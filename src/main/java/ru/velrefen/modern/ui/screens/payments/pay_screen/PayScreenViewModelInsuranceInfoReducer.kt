/*
 * Reducer that shows the insurance info block, unchecked, with the given insurance sum and the
 * offer URL cached on the view model.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.insurance_info_fragment.InsuranceInfoFragmentState

internal class PayScreenViewModelInsuranceInfoReducer(
    private val viewModel: PayScreenViewModel,
    private val paymentInsurance: String,
) : (SimpleContext<PayScreenState>) -> PayScreenState {
    override fun invoke(ctx: SimpleContext<PayScreenState>): PayScreenState {

        // The cached URL is read when the reducer runs, not when it is built, so a cache update
        // made in between is picked up.
        val state = InsuranceInfoFragmentState.Shown(
            isChecked = false,
            insuranceSum = paymentInsurance,
            insuranceOfferUrl = viewModel.cachedInsuranceOfferUrl
        )
        return ctx.state.copy(insuranceInfoFragmentState = state)
    }
}
