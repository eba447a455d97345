/*
 * Marker type for the local house-info source, with no operations declared.
 */
package ru.velrefen.modern.domain.data.repository.house_info.datasource

interface HouseInfoLocalDataSource
