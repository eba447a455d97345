package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An extra button on a service card: its text and the page it opens. */
@Parcelize
data class ServiceButton(
    var text: String? = null,
    var url: String? = null
) : Parcelable
