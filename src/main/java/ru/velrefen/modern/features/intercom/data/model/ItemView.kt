/*
 * Serializable holder of an optional id and address, both defaulting to null.
 */
package ru.velrefen.modern.features.intercom.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ItemView(val id: Long? = null, val address: String? = null)
