package ru.velrefen.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.Document
import ru.velrefen.domain.models.PageInfo

/** Searches the user's documents by text, a page at a time. */
interface SearchModelOperations {
    fun search(
        query: String,
        page: Int,
        pageSize: Int,
        onSuccess: SuccessListener<PageInfo<Document>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )
}
