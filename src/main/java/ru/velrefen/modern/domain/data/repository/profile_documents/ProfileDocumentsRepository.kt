package ru.velrefen.modern.domain.data.repository.profile_documents

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.Document

/** The user's documents: paged documents and photos, and deleting one. */
interface ProfileDocumentsRepository {

    /** Hands on two paged streams: the documents, and the photos (image files). */
    fun getDocuments(
        onSuccess: (Flow<PagingData<Document>>, Flow<PagingData<Document>>) -> Unit,
        onError: (ErrorModelNew) -> Unit
    )

    fun deleteDocument(id: Int, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit)
}
