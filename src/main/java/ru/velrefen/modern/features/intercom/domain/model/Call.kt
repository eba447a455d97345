package ru.velrefen.modern.features.intercom.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One call of an intercom's history: whether it was answered, how it ended, when (ISO-8601) and
 * the snapshot taken by the intercom's camera.
 */
@Parcelize
data class Call(
    val status: CallStatus,
    val resultStatus: CallResultStatus,
    val date: String,
    val pictureUrl: String,
) : Parcelable

enum class CallStatus {
    ANSWERED,
    MISSED
}

enum class CallResultStatus {
    DOOR_OPENING,
    DECLINED,
    MISSED,
    ENDED_WITHOUT_OPENING
}
