package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The free time slots of one day of a calendar service. */
@Parcelize
data class DatesTimeSlot(
    var date: String? = null,
    var times: List<TimeSlot>? = null
) : Parcelable
