package ru.velrefen.domain.models.adapter_items

/** Head of a tariff group in the tariffs list. */
data class HeadServiceInfo(
    var idHead: Long = 0,
    var name: String? = null
)
