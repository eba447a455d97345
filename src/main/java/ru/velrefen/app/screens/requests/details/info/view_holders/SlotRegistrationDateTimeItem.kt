package ru.velrefen.app.screens.requests.details.info.view_holders

/**
 * The booked slot of a request: its date and time range.
 */
class SlotRegistrationDateTimeItem(
    val date: String?,
    val from: String?,
    val to: String?
)
