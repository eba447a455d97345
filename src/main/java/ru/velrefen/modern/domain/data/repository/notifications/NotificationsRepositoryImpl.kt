/*
 * Fetches client debt counters and request notifications from the API, and resets a request
 * notification. Each method first hands its error listener to the base model, then starts a
 * coroutine in modelScope for the network call. It then switches to the main dispatcher so the
 * callbacks run on the main thread. Results reach callers only through those callbacks, never as
 * return values.
 */
package ru.velrefen.modern.domain.data.repository.notifications

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.models.BaseCoroutineModel
import ru.velrefen.domain.models.RequestsNotification
import ru.velrefen.modern.data.model.ClientDebtCounters
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser

class NotificationsRepositoryImpl @Inject constructor(private val apiService: APIMethodsNew): BaseCoroutineModel(), NotificationsRepository {
    override fun getDebtsCounters(onSuccess: ((ClientDebtCounters) -> Unit)?, onError: MVC.ModelOperationsNew.OnErrorListener) {
        // The listener is registered with the base model before the coroutine is launched.
        setOnErrorListener(onError)

        modelScope.launch {
            val response = apiService.getClientDebts()

            // Both callbacks are invoked on Dispatchers.Main.
            withContext(Dispatchers.Main){
                // A null response is dropped here, so neither callback fires.
                if (response != null) {
                    if (response.isSuccessful){
                        // A successful response with a null body calls neither callback.
                        response.body()?.let { onSuccess?.invoke(it) }
                    }else {
                        onError?.onError(ErrorParser.parseError(response))
                    }
                }
            }
        }
    }

    override fun getRequestsNotifications(
        onSuccess: ((List<RequestsNotification>) -> Unit)?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    ) {
        setOnErrorListener(onErrorListener)

        modelScope.launch {
            val response = apiService.getRequestsNotifications()
            withContext(Dispatchers.Main){
                // Unlike getDebtsCounters, a null response falls into the error branch, so
                // ErrorParser.parseError receives null.
                if (response != null && response.isSuccessful){
                    response.body()?.let { onSuccess?.invoke(it) }
                }else {
                    onErrorListener?.onError(ErrorParser.parseError(response))
                }
            }
        }
    }

    override fun resetRequestNotification(
        ticketId: Long,
        notifyType: String,
        onSuccess: ((List<RequestsNotification>) -> Unit)?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    ) {
        setOnErrorListener(onErrorListener)

        modelScope.launch {
            // ticketId and notifyType pass straight to the API, and the response body, a
            // notification list, goes to onSuccess.
            val response = apiService.resetRequestNotification(ticketId, notifyType)
            withContext(Dispatchers.Main){
                // A null or unsuccessful response goes to onErrorListener, as in
                // getRequestsNotifications.
                if (response != null && response.isSuccessful){
                    response.body()?.let { onSuccess?.invoke(it) }
                }else {
                    onErrorListener?.onError(ErrorParser.parseError(response))
                }
            }
        }
    }

}
