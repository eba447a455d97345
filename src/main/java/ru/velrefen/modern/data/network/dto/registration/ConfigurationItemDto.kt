/*
 * Models one configuration item that kotlinx.serialization can encode and decode, and that Android
 * can pass between components as a Parcelable.
 */
package ru.velrefen.modern.data.network.dto.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only id is non-nullable, so null in any other field still decodes. The id and name fields are
 * var and can be reassigned after construction.
 */
@Parcelize
@Serializable
 data class ConfigurationItemDto(
    var id: Long,
    var name: String?,
    val nameForClient: String?,
    val description: String?,
    val available: Boolean?,
    val address: AddressDto?,
    val personalAccount: PersonalAccountDto?,
    private val relationType: String?,
    private val ableSendMetersEmail: Boolean?,
    private val metersWithoutValuesCount: Int?,
    private val isAutoVerificationEnable: Boolean?,
    private val isPersonalAccountExist: Boolean?,
    private val selected: Boolean?,
) : Parcelable
