package ru.velrefen.data.models

import javax.inject.Inject
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.interactor.PaymoModelOperations
import ru.velrefen.domain.interactor.SuccessListener
import ru.velrefen.modern.data.model.PaymoWidget
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.RouterApi

/**
 * Each request runs in modelScope and reports on the main thread to one listener: success for a
 * successful response, the error listener otherwise.
 */
class PaymoModel @Inject constructor(
    private val routerApi: RouterApi,
    private val apiService: APIMethodsNew
) : BaseCoroutineModel(), PaymoModelOperations {

    override fun getUnauthorizedPaymoWidgetUrl(
        secret: String,
        onSuccess: SuccessListener<PaymoWidget>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { routerApi.getPaymoWidget(secret) }) { onSuccess.onSuccess(it) }
}
