/*
 * Stores the local and remote data sources given at construction as properties it overrides from
 * its supertype, so callers reach both layers through it.
 */
package ru.velrefen.modern.domain.data.repository.house_info

import ru.velrefen.modern.domain.data.repository.house_info.datasource.HouseInfoLocalDataSource
import ru.velrefen.modern.domain.data.repository.house_info.datasource.HouseInfoRemoteDataSource

class HouseInfoRepositoryImpl(
    override val localDataSource: HouseInfoLocalDataSource,
    override val remoteDataSource: HouseInfoRemoteDataSource
) : HouseInfoRepository
