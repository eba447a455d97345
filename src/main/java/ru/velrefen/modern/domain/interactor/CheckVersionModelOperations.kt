package ru.velrefen.modern.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.CheckVersionResult

/** Asks the router whether this app version must or may be updated. */
interface CheckVersionModelOperations {
    fun checkVersion(
        resultListener: (CheckVersionResult?) -> Unit,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener,
    )
}
