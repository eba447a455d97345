package ru.velrefen.modern.features.intercom.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A call to an intercom in its calls history: its status, result, date and snapshot. */
@Parcelize
data class Call(
    val status: CallStatus,
    val resultStatus: CallResultStatus,
    val date: String,
    val pictureUrl: String
) : Parcelable
