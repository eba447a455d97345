package ru.velrefen.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.Service

/** Searches the services available at an item by text. */
interface ServicesSearchModelOperations {
    fun search(
        itemId: Long,
        text: String,
        onSuccess: SuccessListener<List<Service>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )
}
