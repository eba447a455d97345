package ru.velrefen.utils

import ru.velrefen.domain.models.Address
import ru.velrefen.domain.models.AddressForService
import ru.velrefen.domain.models.ConfigurationItem

/** The address line shown in selectors: the short location (the address without the city). */
fun ConfigurationItem.addressWithoutCity(): String =
    address?.shortLocation ?: address?.location ?: nameForClient ?: name ?: ""

/** The configuration item as an address a service can be ordered at. */
fun ConfigurationItem.toAddressForService(): AddressForService =
    AddressForService(id, addressWithoutCity())

/** An address of a service as the configuration item it stands for. */
fun AddressForService.toConfigurationItem(): ConfigurationItem =
    ConfigurationItem(id = configurationItemId, address = Address(shortLocation = address))
