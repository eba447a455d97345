/*
 * A tariff with its name, amount, unit and description, parcelable via kotlinx.parcelize.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tariff(
    var id: Long? = null,
    var name: String? = null,
    var amount: Double? = null,
    var unit: String? = null,
    var description: String? = null
) : Parcelable
