/*
 * Holds one address as nullable fields, which kotlinx.serialization can encode and decode and
 * which Android components can pass as a Parcelable.
 */
package ru.velrefen.modern.data.network.dto.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AddressDto(
    val id: Long?,
    val city: String?,
    val street: String?,
    val housing: String?,
    val house: String?,
    val number: String?,
    val location: String?,
    val shortLocation: String?
) : Parcelable
