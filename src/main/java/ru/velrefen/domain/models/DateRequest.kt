package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A reserved time slot: its date and the times it runs from and to. */
@Parcelize
data class DateRequest(
    var date: String? = null,
    var from: String? = null,
    var to: String? = null
) : Parcelable
