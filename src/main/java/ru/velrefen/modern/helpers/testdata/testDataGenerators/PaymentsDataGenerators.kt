/*
 * Builds payment test data: receipts, turnover statements with random amounts, and a complete
 * PayScreenState for previews. payScreenPreviewState computes the commission and total from its
 * inputs. It formats them with StringsHelper for the info block and the pay-button label, and the
 * total block shows the raw sum.
 */
package ru.velrefen.modern.helpers.testdata.testDataGenerators

import ru.velrefen.R
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.TurnoverStatement
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.data.model.PersonalAccountReceipt
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenState
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.insurance_info_fragment.InsuranceInfoFragmentState
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_basis_fragment.PaymentBasisFragmentState
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_info_fragment.PaymentInfoFragmentState
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_offer.PaymentOfferState
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.total_fragment.TotalFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.UiText

/**
 * A null id falls back to a random value from 0 to 100; the two dates and the status text are the
 * same on every call, and the last field is always null.
 */
fun personalAccountReceipt(id: Int? = null): PersonalAccountReceipt {
    val random = (0..100).random()
    return PersonalAccountReceipt(
        id ?: random,
        "2021-01-01",
        "2021-01-02",
        "STATUS",
        null
    )
}

/**
 * Every amount is a random whole number within its range, and month is drawn independently of
 * year. balanceAfter is balanceBefore + accrual - payment + adjustments, e.g. 50 + 300 - 10 + 5 =
 * 345.
 */
fun turnoverStatement(id: Int? = null, debtType: String, year: Int): TurnoverStatement {
    val randomId = (0..100).random()
    val balanceBefore = (0..100).random().toDouble()
    val accrual = (200..400).random().toDouble()
    val payment = (0..30).random().toDouble()
    val adjustments = (0..20).random().toDouble()
    val month = (1..12).random()
    return TurnoverStatement(
        id = id ?: randomId,
        year = year,
        month = month,
        debtType = debtType,
        balanceStart = balanceBefore,
        accrualsAmount = accrual,
        paidAmount = payment,
        adjustments = adjustments,
        balanceEnd = balanceBefore + accrual - payment + adjustments
    )
}

/**
 * commissionPercentage is a fraction. With sum 1000.0 and commissionPercentage 0.015, commission
 * is 15.0, the total is 1015.0, and the displayed percentage is 1.5. minCommission is only
 * formatted for display and takes no part in the computed commission.
 */
fun payScreenPreviewState(
    serviceName: String,
    sum: Double,
    commissionPercentage: Double,
    minCommission: Double,
    insuranceSum: String,
    isInsuranceChecked: Boolean,
    paymentType: PaymentInfo.Type = PaymentInfo.Type.UTILITIES,
    shortLocation: String
): PayScreenState {
    val commission = sum * commissionPercentage
    val amountToPay = sum + commission
    // The total is formatted once here for the button label, which passes it as the single
    // argument of the pay-button string resource.
    val amountToPayString = StringsHelper.getComposeFormattedPrice(amountToPay)
    // The total block receives sum.toString(), so 1000.0 appears as "1000.0", unlike the formatted
    // prices in the payment info block.
    return PayScreenState(
        totalFragmentState = TotalFragmentState(
            isLoading = false,
            sum = sum.toString(),
            address = shortLocation,
            paymentType = UiText.StringResource(paymentType.descriptionResId),
            isTotalErrorHintShown = false
        ),
        insuranceInfoFragmentState = if (insuranceSum.isNotEmpty()) {
            // The insurance block is shown only when insuranceSum is non-empty; the checkbox then
            // starts from isInsuranceChecked.
            InsuranceInfoFragmentState.Shown(
                isChecked = isInsuranceChecked,
                insuranceSum = insuranceSum,
                insuranceOfferUrl = "https://www.site.example"
            )
        } else {
            // An empty insuranceSum hides the insurance block entirely, so isInsuranceChecked is
            // ignored.
            InsuranceInfoFragmentState.Gone
        },
        paymentBasisFragmentState = PaymentBasisFragmentState.Loaded(
            serviceName = serviceName
        ),
        paymentInfoFragmentState = PaymentInfoFragmentState.Loaded(
            sum = StringsHelper.getComposeFormattedPrice(sum),
            commissionPercentage = StringsHelper.getComposeFormattedPrice(commissionPercentage * 100),
            commission = StringsHelper.getComposeFormattedPrice(commission),
            minCommission = StringsHelper.getComposeFormattedPrice(minCommission),
            totalSum = StringsHelper.getComposeFormattedPrice(amountToPay)
        ),
        buttonState = ButtonState.Loaded(
            text = UiText.StringResource(
                R.string.payment_screen_pay_button_label,
                listOf(amountToPayString)
            )
        ),
        paymentOfferState = PaymentOfferState.Loaded(
            offerUrl = "https://www.site.example"
        ),
        dialogState = DialogState.Gone,
        errorDialogState = ErrorDialogState.Gone
    )
}
