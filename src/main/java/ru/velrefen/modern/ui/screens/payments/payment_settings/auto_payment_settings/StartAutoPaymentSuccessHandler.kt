/*
 * Handles the result of starting an auto payment. A non-null payment is stored on the cached
 * account, the screen is rebuilt, and a success dialog shows the payment's next pay date. A null
 * payment shows the error dialog.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import ru.velrefen.R
import ru.velrefen.domain.models.AutoPayment
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.utils.UiText

internal class StartAutoPaymentSuccessHandler(
    private val successAutoPayment: AutoPayment?,
    private val viewModel: AutoPaymentSettingsScreenViewModel,
) {

  fun handle() {
    if (successAutoPayment != null) {
      // The account update is skipped if the cached payment info, its service type, the cached
      // configuration item or its personal account is null.
      viewModel.cachedPaymentInfo?.serviceType
          ?.also { serviceType ->
            viewModel.cachedConfigurationItem?.personalAccount
                ?.setAutoPayment(successAutoPayment, serviceType)
          }
      viewModel.initAutoPaymentSettingScreen(viewModel.cachedPaymentInfo, viewModel.cachedConfigurationItem, false)
      val dateString = DatesHelper.getFormattedDate(successAutoPayment.nextPayDate)
      // If the date cannot be formatted, an empty string is passed to the dialog text.
      viewModel.showInfoDialog(
        UiText.StringResource(
          R.string.auto_payment_success_dialog,
          listOf(dateString ?: ""),
        )
      )
    } else {
      viewModel.showErrorDialog()
    }
  }
}
