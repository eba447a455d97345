/*
 * Declares the tariffs repository as a BaseRepository over a remote and a local tariffs data
 * source, adding no members of its own.
 */
package ru.velrefen.modern.domain.data.repository.payments

import ru.velrefen.modern.domain.data.common.BaseRepository
import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsLocalDataSource
import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsRemoteDataSource

interface TariffsRepository : BaseRepository<TariffsRemoteDataSource, TariffsLocalDataSource> {
}
