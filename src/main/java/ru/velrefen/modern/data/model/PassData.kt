package ru.velrefen.modern.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The pass of a visitor or vehicle. */
@Parcelize
data class PassData(
    var id: Long? = null,
    var plate: String? = null,
    var comment: String? = null,
    var isPermanent: Boolean = false,
    var createdFromCalendarEvent: Boolean = false
) : Parcelable
