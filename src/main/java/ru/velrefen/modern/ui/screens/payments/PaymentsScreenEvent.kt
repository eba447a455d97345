/*
 * Lists every action the payments screen can report, as a sealed hierarchy so a when over it can
 * be exhaustive. Payload-free actions are singleton data objects; most payload events are plain
 * classes, so they compare by identity, and two clicks with equal data are still distinct values.
 */
package ru.velrefen.modern.ui.screens.payments

import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.data.model.AccountPaymentStatus
import java.util.Date

sealed class PaymentsScreenEvent {
    data object OnRefresh : PaymentsScreenEvent()
    class OnYearMonthPick(val date: Date) : PaymentsScreenEvent()
    data object OnCalendarCancelClick : PaymentsScreenEvent()

    /**
     * configurationItemId may be null here, unlike the non-null id that the services navigation
     * effect needs.
     */
    class OnInfoButtonClick(
            val configurationItemId: Long?,
            val paymentInfo: PaymentInfo
    ) : PaymentsScreenEvent()

    class OnSettingsButtonClick(
            val configurationItemId: Long?,
            val paymentInfo: PaymentInfo
    ) : PaymentsScreenEvent()

    data object OnSendVerificationRequestButtonClicked : PaymentsScreenEvent()

    class OnServicesFilterChipClick(val clickedChip: Int) : PaymentsScreenEvent()
    class OnUtilitiesFilterChipClick(val clickedChip: Int) : PaymentsScreenEvent()
    class OnServiceReceiptsCardClick(
            val invoice: Invoice,
            val configurationItemId: Long?
    ) : PaymentsScreenEvent()

    /**
     * Fields run fileName then fileUrl, the reverse of the PDF viewer effect, so map them by name.
     */
    class OnServiceReceiptReceiptButtonClick(
            val fileName: String,
            val fileUrl: String
    ) : PaymentsScreenEvent()

    class OnServiceReceiptPayButtonClick(
            val invoice: Invoice,
            val configurationItemId: Long?
    ) : PaymentsScreenEvent()

    data object OnServicesListEmpty: PaymentsScreenEvent()
    data object OnToServicesButtonClick: PaymentsScreenEvent()

    class OnReceiptsButtonClick(
            val paymentInfo: PaymentInfo,
            val configurationItemId: Long?
    ): PaymentsScreenEvent()

    class OnPayClick(
            val paymentType: PaymentInfo.Type,
            val configurationItemId: Long?,
            val balance: Double
    ) : PaymentsScreenEvent()

    /**
     * The only data class with a payload, so two instances with equal accountPaymentStatus are
     * equal.
     */
    data class OnBulkPayButtonClick(val accountPaymentStatus: AccountPaymentStatus) :
            PaymentsScreenEvent()

    data object OnQrButtonClick : PaymentsScreenEvent()

    data object OnHideErrorDialog : PaymentsScreenEvent()
}
