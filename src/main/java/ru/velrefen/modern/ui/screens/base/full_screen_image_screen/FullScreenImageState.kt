package ru.velrefen.modern.ui.screens.base.full_screen_image_screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The images are loading, or all are downloaded: their local file paths in the given order. */
sealed class FullScreenImageState : Parcelable {

    @Parcelize
    data object Loading : FullScreenImageState()

    @Parcelize
    data class Content(val imagePathList: List<String>) : FullScreenImageState()
}
