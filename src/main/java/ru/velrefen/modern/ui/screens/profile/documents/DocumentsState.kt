package ru.velrefen.modern.ui.screens.profile.documents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The documents screen: loading, the lists loaded or failed, a deletion, or a pdf to show. */
sealed class DocumentsState : Parcelable {
    @Parcelize
    data object Loading : DocumentsState()

    @Parcelize
    data object Loaded : DocumentsState()

    @Parcelize
    data object Error : DocumentsState()

    @Parcelize
    data object DeletingDocument : DocumentsState()

    @Parcelize
    data object DeleteDocumentFailed : DocumentsState()

    @Parcelize
    data class DownloadingPdf(val url: String, val name: String) : DocumentsState()
}
