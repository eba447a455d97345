/*
 * Contract for local tariff storage, which currently declares no members.
 */
package ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs

interface TariffsLocalDataSource {
}
