/*
 * Parcelable address holder whose thirteen fields are all nullable and default to null, so
 * Address() with no arguments is valid and can travel in a Bundle.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    var id: Int? = null,
    var city: String? = null,
    var street: String? = null,
    var house: String? = null,
    var building: String? = null,
    var apartment: String? = null,
    var location: String? = null,
    var shortLocation: String? = null,
    var region: String? = null,
    var district: String? = null,
    var fraction: String? = null,
    var presentationString: String? = null,
    var address: String? = null
) : Parcelable
