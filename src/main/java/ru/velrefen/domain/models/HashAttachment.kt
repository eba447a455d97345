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
) : Parcelable
