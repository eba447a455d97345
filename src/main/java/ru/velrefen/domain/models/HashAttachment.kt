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
    /** Whether the file is a picture, by the extension of its name (or of its link). */
    fun isImage(): Boolean {
        val fileName = (name ?: absoluteUrl ?: originUrl ?: return false).substringBefore('?')
        return fileName.substringAfterLast('.', "").lowercase() in IMAGE_EXTENSIONS
    }

    private companion object {
        val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
    }
}
