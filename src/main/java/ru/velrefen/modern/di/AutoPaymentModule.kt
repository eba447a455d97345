/*
 * Builds the auto-payment repository for the Dagger graph. The remote data source is built on the
 * network API service, and the local data source has no dependencies. Dagger builds both data
 * sources first and passes them into the repository provider. Every provider here is @Singleton,
 * so one component shares a single instance of each object.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.domain.data.repository.payments.AutoPaymentRepository
import ru.velrefen.modern.domain.data.repository.payments.AutoPaymentRepositoryImpl
import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentLocalDataSource
import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentLocalDataSourceImpl
import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentRemoteDataSource
import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentRemoteDataSourceImpl

@Module
class AutoPaymentModule {
    @Singleton
    @Provides
    fun provideAutoPaymentRepository(
        autoPaymentLocalDataSource: AutoPaymentLocalDataSource,
        autoPaymentRemoteDataSource: AutoPaymentRemoteDataSource
    ): AutoPaymentRepository {
        // The implementation takes the remote source first and the local one second, which is the
        // reverse of this method's parameter list.
        return AutoPaymentRepositoryImpl(
            autoPaymentRemoteDataSource,
            autoPaymentLocalDataSource
        )
    }

    @Singleton
    @Provides
    fun provideAutoPaymentRemoteDataSource(apiService: APIMethodsNew): AutoPaymentRemoteDataSource {
        return AutoPaymentRemoteDataSourceImpl(apiService)
    }

    @Singleton
    @Provides
    fun provideAutoPaymentLocalDataSource(): AutoPaymentLocalDataSource {
        return AutoPaymentLocalDataSourceImpl()
    }
}
