/*
 * Wires the tariffs repository: TariffsRepositoryImpl combines a remote data source that calls
 * APIMethodsNew with a local data source built with no arguments. Callers see only the interfaces.
 * All three are singletons, so every consumer shares one repository and one local data source
 * instance.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.domain.data.repository.payments.TariffsRepository
import ru.velrefen.modern.domain.data.repository.payments.TariffsRepositoryImpl
import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsLocalDataSource
import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsLocalDataSourceImpl
import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsRemoteDataSource
import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsRemoteDataSourceImpl

@Module
class TariffsModule {

    @Provides
    @Singleton
    fun provideTariffsRepository(
        tariffsRemoteDataSource: TariffsRemoteDataSource,
        tariffsLocalDataSource: TariffsLocalDataSource
    ): TariffsRepository =
        TariffsRepositoryImpl(
            tariffsRemoteDataSource,
            tariffsLocalDataSource
        )

    /**
     * APIMethodsNew is provided unscoped, but this data source is a singleton, so it keeps the
     * proxy it receives when it is first created.
     */
    @Provides
    @Singleton
    fun provideTariffsRemoteDataSource(
        apiService: APIMethodsNew
    ): TariffsRemoteDataSource =
        TariffsRemoteDataSourceImpl(apiService)

    @Provides
    @Singleton
    fun provideTariffsLocalDataSource(): TariffsLocalDataSource =
        TariffsLocalDataSourceImpl()
}
