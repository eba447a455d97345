/*
 * Sends auto-payment start, stop and email-change requests through apiService and reports each
 * outcome to caller-supplied listeners. Every method follows one path: hand the error listener to
 * the base model, launch the request in modelScope, then switch to the main dispatcher to deliver
 * either the body to onSuccessListener or the ErrorParser result to onErrorListener. The methods
 * keep no fields of their own beyond apiService.
 */
package ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.models.BaseCoroutineModel
import ru.velrefen.domain.models.AutoPayment
import ru.velrefen.domain.models.AutoPaymentStartStopRequest
import ru.velrefen.domain.models.request.SetAutoPaymentEmail
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser

class AutoPaymentRemoteDataSourceImpl(private val apiService: APIMethodsNew) : BaseCoroutineModel(),
    AutoPaymentRemoteDataSource {

    override fun startAutoPayments(
        autoPaymentStartStopRequest: AutoPaymentStartStopRequest,
        onSuccessListener: (AutoPayment) -> Unit,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    ) {
        // Hands the caller's error listener to the base model before the request starts.
        setOnErrorListener(onErrorListener)
        modelScope.launch {
            // Runs inside the launched coroutine, so the method returns before the response
            // arrives and results reach the caller only through the listeners.
            val response = apiService.startAutoPayment(autoPaymentStartStopRequest)
            // Both listeners are invoked on the main dispatcher, so callers may update UI state
            // from them.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // A successful response with no body calls neither listener.
                    response.body()?.let(onSuccessListener)
                } else {
                    // Any unsuccessful status is turned into an error by ErrorParser and sent to
                    // the same listener given to setOnErrorListener.
                    onErrorListener.onError(ErrorParser.parseError(response))
                }
            }
        }
    }

    override fun stopAutoPayments(
        autoPaymentStartStopRequest: AutoPaymentStartStopRequest,
        onSuccessListener: (AutoPayment) -> Unit,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    ) {
        setOnErrorListener(onErrorListener)
        modelScope.launch {
            val response = apiService.stopAutoPayment(autoPaymentStartStopRequest)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // As in startAutoPayments, a successful response with no body calls neither
                    // listener.
                    response.body()?.let(onSuccessListener)
                } else {
                    onErrorListener.onError(ErrorParser.parseError(response))
                }
            }
        }
    }

    override fun setAutoPaymentEmail(
        email: SetAutoPaymentEmail,
        onSuccessListener: (AutoPayment) -> Unit,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    ) {
        setOnErrorListener(onErrorListener)
        modelScope.launch {
            val response = apiService.setAutoPaymentEmail(email)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // The email change returns an AutoPayment through the same success path as
                    // start and stop.
                    response.body()?.let(onSuccessListener)
                } else {
                    onErrorListener.onError(ErrorParser.parseError(response))
                }
            }
        }
    }
}
