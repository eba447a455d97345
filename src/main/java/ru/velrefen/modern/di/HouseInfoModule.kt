/*
 * Builds the house-info repository from a local data source and a remote data source. The remote
 * source also needs an unqualified CoroutineScope binding, which RepositoryCoroutineModule
 * supplies. Each provider is @Singleton, so the repository and both data sources are created once
 * per component.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.domain.data.repository.house_info.HouseInfoRepository
import ru.velrefen.modern.domain.data.repository.house_info.HouseInfoRepositoryImpl
import ru.velrefen.modern.domain.data.repository.house_info.datasource.HouseInfoLocalDataSource
import ru.velrefen.modern.domain.data.repository.house_info.datasource.HouseInfoLocalDataSourceImpl
import ru.velrefen.modern.domain.data.repository.house_info.datasource.HouseInfoRemoteDataSource
import ru.velrefen.modern.domain.data.repository.house_info.datasource.HouseInfoRemoteDataSourceImpl

@Module
class HouseInfoModule {
    @Singleton
    @Provides
    fun provideHouseInfoRepository(
        houseInfoLocalDataSource: HouseInfoLocalDataSource,
        houseInfoRemoteDataSource: HouseInfoRemoteDataSource
    ): HouseInfoRepository {
        // Unlike AutoPaymentRepositoryImpl, this constructor takes the local source first and the
        // remote source second.
        return HouseInfoRepositoryImpl(houseInfoLocalDataSource, houseInfoRemoteDataSource)
    }

    @Singleton
    @Provides
    fun provideHouseInfoRemoteDataSource(
        apiService: APIMethodsNew,
        repositoryCoroutineScope: CoroutineScope
    ): HouseInfoRemoteDataSource {
        // The scope provider is unscoped, so this call gets a fresh scope. Because this provider
        // runs only once per component, the remote source keeps that scope for the component's
        // whole life.
        return HouseInfoRemoteDataSourceImpl(apiService, repositoryCoroutineScope)
    }

    @Singleton
    @Provides
    fun provideHouseInfoLocalDataSource(): HouseInfoLocalDataSource {
        return HouseInfoLocalDataSourceImpl()
    }
}
