/*
 * Maps an ItemView onto a domain ConfigurationItem and fills the fields the view lacks with fixed
 * values.
 */
@file:JvmName("ItemViewKt")

package ru.velrefen.modern.features.intercom.data.model

import ru.velrefen.domain.models.Address
import ru.velrefen.domain.models.ConfigurationItem

/**
 * A null id becomes 0 and a null address becomes an empty string, while the Address id is drawn at
 * random from 0..100 inclusive.
 */
fun ItemView.toConfigurationItem(): ConfigurationItem = ConfigurationItem(
    id = id ?: 0,
    name = "name",
    nameForClient = "nameForClient",
    description = "description",
    isVisibleOnApp = true,
    address = Address(id = (0..100).random(), address = address ?: ""),
    null,
    null,
    null,
    false,
    0,
    false,
    false,
    false,
)
