package ru.velrefen.domain.models.adapter_items

import java.util.Date
import ru.velrefen.domain.models.Request

/**
 * The deadline row of the request details list.
 */
class DeadlineDate(val request: Request, val deadlineDate: Date?)
