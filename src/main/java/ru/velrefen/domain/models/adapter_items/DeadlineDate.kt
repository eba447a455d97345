package ru.velrefen.domain.models.adapter_items

import java.util.Date

/** Row of a request's details: when it is due. */
data class DeadlineDate(val deadlineDate: Date?)
