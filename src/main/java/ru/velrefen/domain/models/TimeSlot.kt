/*
 * A time slot held as from and to strings; parcelable.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeSlot(
    var from: String? = null,
    var to: String? = null
) : Parcelable
