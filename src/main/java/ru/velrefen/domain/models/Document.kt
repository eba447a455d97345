package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A document of the user (profile documents). */
@Parcelize
data class Document(
    var id: Int = 0,
    var name: String? = null,
    var type: String? = null,
    var url: String? = null,
    var creationDate: String? = null,
    var viewedByClient: Boolean = false
) : Parcelable
