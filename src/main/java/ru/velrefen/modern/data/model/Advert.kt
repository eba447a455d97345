package ru.velrefen.modern.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.AdvertCategory
import ru.velrefen.domain.models.HashAttachment

/** A piece of news (advert) of the management company. */
@Parcelize
data class Advert(
    var id: Long? = null,
    var uuid: String? = null,
    var title: String? = null,
    var text: String? = null,
    var creationDate: String? = null,
    var category: AdvertCategory? = null,
    var imageUrl: String? = null,
    var files: List<HashAttachment>? = null,
    var commentsCount: Int? = null,
    var notificationsEnabled: Boolean = false
) : Parcelable
