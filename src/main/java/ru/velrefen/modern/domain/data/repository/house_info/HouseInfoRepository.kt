/*
 * Ties the house-info repository to its remote and local data-source types through the generic
 * BaseRepository parameters, and adds no members of its own.
 */
package ru.velrefen.modern.domain.data.repository.house_info

import ru.velrefen.modern.domain.data.common.BaseRepository
import ru.velrefen.modern.domain.data.repository.house_info.datasource.HouseInfoLocalDataSource
import ru.velrefen.modern.domain.data.repository.house_info.datasource.HouseInfoRemoteDataSource

interface HouseInfoRepository :
    BaseRepository<HouseInfoRemoteDataSource, HouseInfoLocalDataSource>
