package ru.velrefen.domain.models.meters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The days of the month in which meter readings are accepted. */
@Parcelize
data class MeterIndicationDate(
    var startDay: Int? = null,
    var endDay: Int? = null
) : Parcelable
