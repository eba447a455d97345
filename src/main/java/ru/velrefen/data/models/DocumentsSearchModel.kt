/*
 * Fetches one page of documents that match a query through launchRequest, which reports on the
 * main thread.
 */
package ru.velrefen.data.models

import javax.inject.Inject
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.interactor.SearchModelOperations
import ru.velrefen.domain.interactor.SuccessListener
import ru.velrefen.domain.models.Document
import ru.velrefen.domain.models.PageInfo
import ru.velrefen.modern.data.network.APIMethodsNew

/** Searches the user's documents, a page at a time. */
class DocumentsSearchModel @Inject constructor(
    private val apiService: APIMethodsNew
) : BaseCoroutineModel(), SearchModelOperations {

    /**
     * A successful response without a body is passed on as an empty PageInfo(), so onSuccess
     * always receives a page. An unsuccessful one goes to onError.
     */
    override fun search(
        query: String,
        page: Int,
        pageSize: Int,
        onSuccess: SuccessListener<PageInfo<Document>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.getUserFiles(query, page, pageSize) }) { onSuccess.onSuccess(it ?: PageInfo()) }
}
