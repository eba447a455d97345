/*
 * Binds InvoicesRepository to an implementation that needs only the network API service, and
 * shares one instance per singleton-scoped component.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.domain.data.repository.invoices.InvoicesRepository
import ru.velrefen.modern.domain.data.repository.invoices.InvoicesRepositoryImpl

@Module
class InvoicesModule {
    @Singleton
    @Provides
    fun provideInvoicesRepository(apiService: APIMethodsNew): InvoicesRepository {
        return InvoicesRepositoryImpl(apiService)
    }
}
