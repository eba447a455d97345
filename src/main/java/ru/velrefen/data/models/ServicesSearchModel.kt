/*
 * Forwards a service search for one item to the API through launchRequest and reports the hits or
 * the error to the given listeners.
 */
package ru.velrefen.data.models

import javax.inject.Inject
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.interactor.ServicesSearchModelOperations
import ru.velrefen.domain.interactor.SuccessListener
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.data.network.APIMethodsNew

/** Searches services through the backend's search of the item's services. */
class ServicesSearchModel @Inject constructor(
    private val apiService: APIMethodsNew
) : BaseCoroutineModel(), ServicesSearchModelOperations {

    /**
     * The text is sent unchanged, even when blank, and a null result list is reported as empty.
     */
    override fun search(itemId: Long, text: String, onSuccess: SuccessListener<List<Service>>, onError: MVC.ModelOperationsNew.OnErrorListener) =
        launchRequest(onError, { apiService.searchServices(itemId, text) }) { onSuccess.onSuccess(it.orEmpty()) }
}
