package ru.velrefen.domain.models

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A file the user attaches (photo or document), or one attached to a request. */
@Parcelize
data class AttachedFile(
    var uri: Uri = Uri.EMPTY,
    var fileName: String = "",
    var date: String? = null,
    var value: String? = null,
    var isImage: Boolean = false
) : Parcelable
