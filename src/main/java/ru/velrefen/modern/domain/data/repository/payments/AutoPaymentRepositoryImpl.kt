/*
 * Implements the auto-payment repository by supplying its two data sources through injection.
 */
package ru.velrefen.modern.domain.data.repository.payments

import javax.inject.Inject

import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentLocalDataSource
import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentRemoteDataSource

/**
 * Adds no methods of its own; it only fills the two data-source properties that the interface
 * requires.
 */
class AutoPaymentRepositoryImpl @Inject constructor(
    override val remoteDataSource: AutoPaymentRemoteDataSource,
    override val localDataSource: AutoPaymentLocalDataSource
) : AutoPaymentRepository
