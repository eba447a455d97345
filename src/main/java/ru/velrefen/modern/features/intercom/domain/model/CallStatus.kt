package ru.velrefen.modern.features.intercom.domain.model

/** Whether a call to the intercom was answered. */
enum class CallStatus {
    ANSWERED,
    MISSED
}
