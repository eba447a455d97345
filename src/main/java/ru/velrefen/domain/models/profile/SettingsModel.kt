/*
 * Switches the user's two mailing settings on the server. Each method wraps the flag in a
 * BooleanRequest, calls one APIMethodsNew endpoint through BaseCoroutineModel.launchRequest and
 * passes it the caller's onError. On success it calls onSuccess without any response data. The
 * methods share only the injected API service, and they can be called in any order.
 */
package ru.velrefen.domain.models.profile

import javax.inject.Inject
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.models.BaseCoroutineModel
import ru.velrefen.domain.models.request.BooleanRequest
import ru.velrefen.modern.data.network.APIMethodsNew

/** The user's mailing settings: advertising letters and letters about his requests' status. */
class SettingsModel @Inject constructor(
    private val apiService: APIMethodsNew
) : BaseCoroutineModel() {

    /**
     * A null enabled is sent as is, inside BooleanRequest.
     */
    fun switchAdvertisingMailing(
        enabled: Boolean?,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.switchAdvertisingMailing(BooleanRequest(enabled)) }) { onSuccess.onSuccess() }

    /**
     * Sends the flag to the updateClientNeedSendEmail endpoint; success and error go to the
     * listeners as in the method above.
     */
    fun updateRequestStatusMailing(
        enabled: Boolean?,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.updateClientNeedSendEmail(BooleanRequest(enabled)) }) { onSuccess.onSuccess() }
}
