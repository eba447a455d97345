package ru.velrefen.domain.models.adapter_items

import ru.velrefen.domain.models.AttachedFile

/** Row of a request's details: its attached photos and files. */
data class AttachedFilesList(val attachedFiles: List<AttachedFile>)
