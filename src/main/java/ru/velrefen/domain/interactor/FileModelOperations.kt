package ru.velrefen.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC

/** Downloads files of the backend into the app's cache. */
interface FileModelOperations {

    /** Hands on the path of the downloaded file. */
    fun downloadFile(
        url: String,
        fileName: String?,
        onSuccess: SuccessListener<String>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )
}
