package ru.velrefen.modern.features.intercom.domain.model

/** How a call to the intercom ended. */
enum class CallResultStatus {
    DOOR_OPENING,
    DECLINED,
    MISSED,
    ENDED_WITHOUT_OPENING
}
