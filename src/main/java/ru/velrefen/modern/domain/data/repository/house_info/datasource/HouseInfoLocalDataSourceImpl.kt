/*
 * Implements the local house-info source type with no state or behaviour.
 */
package ru.velrefen.modern.domain.data.repository.house_info.datasource

class HouseInfoLocalDataSourceImpl : HouseInfoLocalDataSource
