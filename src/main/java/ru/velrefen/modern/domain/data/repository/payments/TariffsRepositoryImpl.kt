/*
 * Wires the injected remote and local tariffs data sources into the remoteDataSource and
 * localDataSource properties that TariffsRepository inherits from BaseRepository, with no further
 * behaviour.
 */
package ru.velrefen.modern.domain.data.repository.payments

import javax.inject.Inject
import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsLocalDataSource
import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsRemoteDataSource

class TariffsRepositoryImpl @Inject constructor(
    tariffsRemoteDataSource: TariffsRemoteDataSource,
    tariffsLocalDataSource: TariffsLocalDataSource
) : TariffsRepository {

    override val remoteDataSource = tariffsRemoteDataSource
    override val localDataSource = tariffsLocalDataSource
}
