package ru.velrefen.modern.data.model

import ru.velrefen.data.LocalRepository

/** The PDF of a receipt; url is relative to the endpoint until setReceiptUrl makes it absolute. */
data class ReceiptFile(
    var name: String? = null,
    var url: String? = null
) {
    fun setReceiptUrl() {
        val current = url ?: return
        if (!current.startsWith("http")) url = LocalRepository.getInstance().endpoint.trimEnd('/') + "/" + current.trimStart('/')
    }
}
