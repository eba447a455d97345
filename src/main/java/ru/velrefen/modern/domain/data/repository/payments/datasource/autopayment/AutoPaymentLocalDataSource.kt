/*
 * Declares a local data source contract for auto payments that has no members.
 */
package ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment

interface AutoPaymentLocalDataSource {
}
