/*
 * Implements AutoPaymentLocalDataSource; neither this class nor the interface declares any
 * members.
 */
package ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment

class AutoPaymentLocalDataSourceImpl : AutoPaymentLocalDataSource {
}
