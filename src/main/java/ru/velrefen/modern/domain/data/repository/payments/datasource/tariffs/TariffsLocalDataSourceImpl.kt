/*
 * Implements the local tariff storage contract, which has nothing to implement.
 */
package ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs

class TariffsLocalDataSourceImpl : TariffsLocalDataSource {
}
