package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A field of a service's request form, configured on the backend: its type (TEXT, NUMBER, DATE,
 * TIME, DATE_TIME, SELECT, RADIO, CHECKBOX, PHOTO, FILE), order and the values to choose from.
 */
@Parcelize
data class DynamicField(
    var id: Long = 0,
    var name: String? = null,
    var type: String? = null,
    var order: Int? = null,
    var isRequired: Boolean = false,
    var values: List<String>? = null
) : Parcelable
