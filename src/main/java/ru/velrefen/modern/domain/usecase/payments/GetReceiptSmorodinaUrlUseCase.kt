/*
 * Builds the receipts-by-period URL for a personal account; date and serviceType are inserted
 * verbatim, without URL encoding.
 */
package ru.velrefen.modern.domain.usecase.payments

class GetReceiptSmorodinaUrlUseCase(
    private val endpoint: String
) {
    fun getUrl(serviceType: String, serverDate: String, personalAccountId: Long): String {
        return "$endpoint/api/api/personal_account/receipts_by_period/${personalAccountId}" +
                "?date=$serverDate&serviceType=$serviceType"
    }
}
