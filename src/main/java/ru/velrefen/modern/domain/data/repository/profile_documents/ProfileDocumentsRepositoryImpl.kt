/*
 * Repository for the user's uploaded files. getDocuments hands back two paged flows over the same
 * file list, one keeping only images and one keeping the rest. deleteDocument runs the delete call
 * through the base class's launchRequest. Each flow pages through its own DocumentsPagingSource,
 * which reports load failures to the onError given to getDocuments.
 */
package ru.velrefen.modern.domain.data.repository.profile_documents

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.filter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.models.BaseCoroutineModel
import ru.velrefen.domain.models.Document
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser
import ru.velrefen.modern.data.network.utils.NetworkErrorsHandler

private const val DOCUMENTS_PAGE_SIZE = 20
private const val PHOTO_TYPE = "PHOTO"
/**
 * Used only when a document's type is null. isImage takes url, else name, cuts off any query,
 * keeps the text after the last dot and lowercases it. For example, a link ending in .JPG?size=2
 * gives jpg and counts as a photo.
 */
private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")

class ProfileDocumentsRepositoryImpl(
    private val apiService: APIMethodsNew
) : BaseCoroutineModel(), ProfileDocumentsRepository {

    override fun getDocuments(
        onSuccess: (Flow<PagingData<Document>>, Flow<PagingData<Document>>) -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) {
        fun pager(photos: Boolean): Flow<PagingData<Document>> =
            Pager(PagingConfig(pageSize = DOCUMENTS_PAGE_SIZE)) { DocumentsPagingSource(apiService, onError) }
                .flow
                .map { data -> data.filter { it.isImage() == photos } }
        // onSuccess is called at once, with flows that have loaded nothing yet; load errors arrive
        // later through onError, possibly once per flow.
        onSuccess(pager(photos = false), pager(photos = true))
    }

    override fun deleteDocument(id: Int, onSuccess: () -> Unit, onError: (ErrorModelNew) -> Unit) =
        launchRequest(MVC.ModelOperationsNew.OnErrorListener { onError(it) }, { apiService.deleteUserFile(id) }) {
            onSuccess()
        }

    /** A photo by the type the backend gives it, else by the extension of its link. */
    private fun Document.isImage(): Boolean = type?.let { it == PHOTO_TYPE }
        ?: ((url ?: name).orEmpty().substringBefore('?').substringAfterLast('.', "").lowercase() in IMAGE_EXTENSIONS)
}

/** Pages of the user's files, zero-based; a failed load reports its error and ends in Error. */
private class DocumentsPagingSource(
    private val apiService: APIMethodsNew,
    private val onError: (ErrorModelNew) -> Unit
) : PagingSource<Int, Document>() {

    override fun getRefreshKey(state: PagingState<Int, Document>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.nextKey?.minus(1) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Document> {
        val page = params.key ?: 0
        return try {
            val response = apiService.getUserFiles("", page, DOCUMENTS_PAGE_SIZE)
            if (!response.isSuccessful) {
                val error = ErrorParser.parseError(response)
                // The parsed error is reported twice: through the callback and through the paging
                // state.
                onError(error)
                return LoadResult.Error(error)
            }
            val body = response.body()
            LoadResult.Page(body?.results.orEmpty(), if (page > 0) page - 1 else null, if (body?.isHasMore == true) page + 1 else null)
        } catch (e: Exception) {
            // For the callback, NetworkErrorsHandler converts the exception, while
            // LoadResult.Error keeps the raw exception.
            onError(NetworkErrorsHandler().handleError(e))
            LoadResult.Error(e)
        }
    }
}
