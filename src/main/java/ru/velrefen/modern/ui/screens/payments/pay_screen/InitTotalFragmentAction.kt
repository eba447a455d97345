/*
 * Builds the pay screen's total block in one Orbit reduce. It reads the payment info,
 * configuration item and total-sum validator held on PayScreenViewModel, so those cached values
 * must be set before invoke for the address and error hint to reflect them. The sum string and
 * payment type resource come in at construction.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import androidx.annotation.StringRes
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.total_fragment.TotalFragmentState
import ru.velrefen.utils.UiText

class InitTotalFragmentAction(
    private val sumString: String,
    private val viewModel: PayScreenViewModel,
    @StringRes private val paymentTypeResId: Int
) {
    suspend fun invoke(syntax: SimpleSyntax<PayScreenState, PayScreenSideEffect>) = syntax.reduce {
        state.copy(
            totalFragmentState = TotalFragmentState(
                false,
                sum = sumString,
                // Bulk payments are not tied to a single address
                address = when (viewModel.cachedPaymentInfo?.serviceType) {
                    // Bulk types give a null address. Any other type, or no cached payment info,
                    // uses the short location, or an empty string if the configuration item or its
                    // address is missing.
                    PaymentInfo.Type.BULK_UTILITIES_PAYMENT,
                    PaymentInfo.Type.BULK_REPAIR_PAYMENT,
                    PaymentInfo.Type.BULK_TOTAL_PAYMENT -> null
                    else -> viewModel.cachedConfigurationItem?.address?.shortLocation ?: ""
                },
                paymentType = UiText.StringResource(paymentTypeResId),
                isTotalErrorHintShown = !viewModel.totalSumValidationUseCase.isValid(
                    viewModel.cachedPaymentInfo?.absoluteBalanceDouble
                )
            )
        )
    }
}
