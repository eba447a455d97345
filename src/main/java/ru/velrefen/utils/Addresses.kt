package ru.velrefen.utils

import ru.velrefen.domain.models.Address
import ru.velrefen.domain.models.AddressForService
import ru.velrefen.domain.models.ConfigurationItem

/**
 * The address of a configuration item as the lists show it: its short form, else the full one
 * without the city, else street, house, building and flat.
 */
fun ConfigurationItem.addressWithoutCity(): String {
    val address = address ?: return name.orEmpty()
    address.shortLocation?.takeIf { it.isNotBlank() }?.let { return it }
    val full = address.location ?: address.presentationString ?: address.address
    if (!full.isNullOrBlank()) {
        val city = address.city
        return if (!city.isNullOrBlank() && full.startsWith(city)) full.removePrefix(city).trimStart(',', ' ') else full
    }
    return listOfNotNull(address.street, address.house, address.building, address.apartment)
        .filter { it.isNotBlank() }
        .joinToString(", ")
}

/** The configuration item an address offered for a service stands for. */
fun AddressForService.toConfigurationItem(): ConfigurationItem =
    ConfigurationItem(id = configurationItemId, address = Address(location = address, shortLocation = address))

fun ConfigurationItem.toAddressForService(): AddressForService = AddressForService(id, addressWithoutCity())
