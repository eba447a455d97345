/*
 * Declares remote calls for auto payments: setting the email and starting or stopping auto
 * payments. Each takes a request model and reports the resulting AutoPayment to onSuccessListener
 * or a failure to onErrorListener; threading and timing are left to implementations.
 */
package ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.AutoPayment
import ru.velrefen.domain.models.AutoPaymentStartStopRequest
import ru.velrefen.domain.models.request.SetAutoPaymentEmail

interface AutoPaymentRemoteDataSource {
    fun setAutoPaymentEmail(
        setAutoPaymentEmail: SetAutoPaymentEmail,
        onSuccessListener: (AutoPayment) -> Unit,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    )

    /**
     * Start and stop share one request type, AutoPaymentStartStopRequest, so only the method
     * called tells the two actions apart.
     */
    fun startAutoPayments(
        autoPaymentStartStopRequest: AutoPaymentStartStopRequest,
        onSuccessListener: (AutoPayment) -> Unit,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    )

    fun stopAutoPayments(
        autoPaymentStartStopRequest: AutoPaymentStartStopRequest,
        onSuccessListener: (AutoPayment) -> Unit,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    )
}
