/*
 * Parcelable category with a nullable id, name and icon link.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvertCategory(
    var id: Long? = null,
    var name: String? = null,
    var iconUrl: String? = null
) : Parcelable
