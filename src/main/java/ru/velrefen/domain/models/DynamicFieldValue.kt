package ru.velrefen.domain.models

/** The value given to one dynamic field of a request. */
data class DynamicFieldValue(
    var dynamicFieldId: Long? = null,
    var value: String? = null
)
