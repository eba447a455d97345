/*
 * Parcelable intercom model where every field has a default, so Intercom() builds an empty
 * instance whose id is null.
 */
package ru.velrefen.modern.features.intercom.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.ConfigurationItem

@Parcelize
data class Intercom(
    val id: Long? = null,
    val name: String = "",
    val configurationItem: ConfigurationItem? = null,
    val cameraPreviewUrl: String = "",
    val rtspUrl: String = "",
    val hasCallsHistory: Boolean = false,
) : Parcelable
