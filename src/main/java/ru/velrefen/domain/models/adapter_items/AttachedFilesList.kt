package ru.velrefen.domain.models.adapter_items

import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.Request

/**
 * The attachments row of the request details list.
 */
class AttachedFilesList(val request: Request, val attachedFiles: List<AttachedFile>)
