/*
 * Holds one intercom record decoded from JSON. Every field is nullable and defaults to null, so
 * absent keys leave nulls rather than failing.
 */
package ru.velrefen.modern.features.intercom.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class IntercomDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("hasCalls") val hasCallsHistory: Boolean? = null,
    @SerializedName("configurationItem") val configurationItem: ItemView? = null,
    @SerializedName("cameraPreviewUrl") val cameraPreviewUrl: String? = null,
    @SerializedName("rtspUrl") val rtspUrl: String? = null,
)
