/*
 * Declares the auto-payment repository contract, binding BaseRepository's two type parameters to
 * the auto-payment remote and local data sources.
 */
package ru.velrefen.modern.domain.data.repository.payments

import ru.velrefen.modern.domain.data.common.BaseRepository
import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentLocalDataSource
import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentRemoteDataSource

interface AutoPaymentRepository : BaseRepository<AutoPaymentRemoteDataSource, AutoPaymentLocalDataSource>
