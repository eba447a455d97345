package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A file stored by the backend, known by its hash. */
@Parcelize
data class HashAttachment(
    var id: Long? = null,
    var fileHash: String? = null,
    var name: String? = null,
    var absoluteUrl: String? = null,
    var originUrl: String? = null
) : Parcelable {
    /** Whether the file is a picture, by the extension of its name. */
    fun isImage(): Boolean =
        (name ?: originUrl ?: absoluteUrl).orEmpty().substringBefore('?').substringAfterLast('.', "").lowercase() in
            setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
}
