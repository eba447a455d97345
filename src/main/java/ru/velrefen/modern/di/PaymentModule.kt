/*
 * Supplies payment dependencies. The two repositories are singletons, and the three use cases are
 * unscoped, so every injection point gets a new use case. The user-creation-date use case is given
 * a clock and a date formatter as small anonymous objects, so its date logic depends only on those
 * two interfaces. The receipt URL use case receives the endpoint held by LocalRepository at the
 * moment it is created.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import java.util.Calendar
import java.util.Date
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import ru.velrefen.data.LocalRepository
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.domain.data.repository.payments.PaymentTerminalRepository
import ru.velrefen.modern.domain.data.repository.payments.PaymentTerminalRepositoryImpl
import ru.velrefen.modern.domain.data.repository.payments.PaymentsRepository
import ru.velrefen.modern.domain.data.repository.payments.PaymentsRepositoryImpl
import ru.velrefen.modern.domain.usecase.payments.DateFormatter
import ru.velrefen.modern.domain.usecase.payments.DateProvider
import ru.velrefen.modern.domain.usecase.payments.GetReceiptSmorodinaUrlUseCase
import ru.velrefen.modern.domain.usecase.payments.GetUserCreationDateUseCase
import ru.velrefen.modern.domain.usecase.payments.TotalSumValidationUseCase
import ru.velrefen.modern.helpers.DatesHelper

@Module
class PaymentModule {
    @Singleton
    @Provides
    fun providePaymentsRepository(
        apiService: APIMethodsNew,
        repositoryCoroutineScope: CoroutineScope
    ): PaymentsRepository {
        // Because this provider is @Singleton, the repository keeps the one CoroutineScope it
        // receives here.
        return PaymentsRepositoryImpl(apiService, repositoryCoroutineScope)
    }

    @Singleton
    @Provides
    fun providePaymentTerminalRepository(
        apiService: APIMethodsNew,
    ): PaymentTerminalRepository {
        return PaymentTerminalRepositoryImpl(apiService)
    }

    /**
     * Each injection builds a new use case along with new DateProvider and DateFormatter objects.
     */
    @Provides
    fun provideGetUserCreationDateUseCase(): GetUserCreationDateUseCase {
        val dateProvider = object : DateProvider {
            override fun getCurrentDate(): Calendar {
                // Each call returns a new Calendar set to the moment of the call, in the default
                // time zone and locale.
                return Calendar.getInstance()
            }
        }
        val dateFormatter = object : DateFormatter {
            override fun format(date: Date): String {
                // A null result from the helper becomes an empty string, so the use case never
                // receives null.
                return DatesHelper.getFormattedServerDateTime(date) ?: ""
            }
        }
        return GetUserCreationDateUseCase(dateProvider, dateFormatter)
    }

    @Provides
    fun provideTotalSumValidationUseCase(): TotalSumValidationUseCase {
        return TotalSumValidationUseCase()
    }

    @Provides
    fun provideGetReceiptSmorodinaUrlUseCase(): GetReceiptSmorodinaUrlUseCase {
        // The endpoint is read every time this unscoped provider runs, and that value goes into
        // the use case's constructor.
        val endPoint = LocalRepository.getInstance().endpoint
        return GetReceiptSmorodinaUrlUseCase(endPoint)
    }
}
