/*
 * Builds a fully populated ConfigurationItem: every optional part is filled from small helper
 * builders, and every flag is on, with one emergency.
 */
package ru.velrefen.modern.helpers.testdata.testDataGenerators

import java.util.UUID

import ru.velrefen.domain.models.Address
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PersonalAccount
import ru.velrefen.domain.models.meters.MeterIndicationDate

/**
 * Генерация тестовых данных для экранов, связанных с адресом
 */

fun address() = Address(1, "Moscow", "Lenina", "1", "2", "289", "Moscow, Lenina st., 1, 2, 289", "Lenina st., 1, 2, 289")
/**
 * Each call puts a freshly generated random UUID string into the account, so two accounts never
 * compare equal on that field.
 */
fun personalAccount() = PersonalAccount(1, UUID.randomUUID().toString(), "2345235", 100.0)
fun meterIndicationDate() = MeterIndicationDate()
/**
 * The id fallback works as in testConfigurationItem: one draw from 0 to 100 feeds both id and
 * name, and 7 gives "Apt. 7". Each call builds new Address, PersonalAccount and
 * MeterIndicationDate objects.
 */
fun configurationItem(id: Long? = null): ConfigurationItem {
    val random = (0L..100L).random()
    return ConfigurationItem(
        id = id ?: random,
        name = "Apt. ${id ?: random}",
        description = "Name for client",
        fullDescription = "Test description",
        addressConfirmed = true,
        address = address(),
        personalAccounts = personalAccount(),
        indicationDate = meterIndicationDate(),
        accessRole = "OWNER",
        hasEmergencies = true,
        emergenciesCount = 1,
        isHouse = true,
        isServices = true,
        isJournal = true
    )
}
