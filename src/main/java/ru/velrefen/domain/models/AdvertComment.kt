/*
 * Parcelable comment on a news entry, with ids, text, author, creation date, an isOwn flag and
 * HashAttachment files, all nullable.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvertComment(
    var id: Long? = null,
    var newsId: Long? = null,
    var text: String? = null,
    var authorName: String? = null,
    var creationDate: String? = null,
    var isOwn: Boolean? = null,
    var files: List<HashAttachment>? = null
) : Parcelable
