/*
 * Sends paged payment, receipt, statistics and operation-history requests through the API service
 * from RetrofitManager and delivers results to caller-supplied listeners asynchronously. Each load
 * method asks the service for a call and enqueues it with a callback that gets the success
 * listener and the OnErrorListener, so control returns at once and results arrive later. The class
 * keeps no state between requests. Only the receipts request uses an inline RetrofitCallbackNew;
 * the other methods pass both listeners to a dedicated callback object.
 */
package ru.velrefen.data.models

import retrofit2.Call
import retrofit2.Response

import ru.velrefen.app.retrofit.RetrofitCallbackNew
import ru.velrefen.app.retrofit.RetrofitManager
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.PaymentModelOperations
import ru.velrefen.domain.models.PageInfo
import ru.velrefen.modern.data.model.PersonalAccountReceipt

class PaymentModel : PaymentModelOperations {

    override fun loadPayments(personalAccountId: Long, serviceType: String, page: Int, pageSize: Int, paymentsListener: PaymentModelOperations.PaymentsListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener) {

        val payments = RetrofitManager.getAPIService()
                .getPayments(personalAccountId, serviceType, page, pageSize)
        // The safe call means that when getPayments returns null, nothing is enqueued and neither
        // listener is ever called; every loader here behaves the same way.
        payments?.enqueue(PaymentsCallback(paymentsListener, onErrorListener))
    }

    /**
     * All service types go into one request as a list, unlike loadPayments, which sends a single
     * serviceType.
     */
    override fun loadUtilitiesAndTicketsPayments(personalAccountId: Long, page: Int, pageSize: Int, serviceTypes: List<String>, paymentsListener: PaymentModelOperations.PaymentsListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener) {

        val payments = RetrofitManager.getAPIService()
                .getUtilitiesAndTicketsPayments(personalAccountId, page, pageSize, serviceTypes)
        payments?.enqueue(UtilitiesAndTicketsPaymentsCallback(paymentsListener, onErrorListener))
    }

    override fun loadQrPayments(page: Int, pageSize: Int, paymentsListener: PaymentModelOperations.QrPaymentsListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener) {

        val payments = RetrofitManager.getAPIService().getQrPayments(page, pageSize)
        payments?.enqueue(QrPaymentsCallback(paymentsListener, onErrorListener))
    }

    override fun loadReceipts(personalAccountId: Long, serviceType: String, page: Int, pageSize: Int, receiptsListener: PaymentModelOperations.ReceiptsListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener) {

        val receipts = RetrofitManager.getAPIService().getReceipts(personalAccountId, serviceType, page, pageSize)
        receipts?.enqueue(object : RetrofitCallbackNew<PageInfo<PersonalAccountReceipt>>() {

            override fun onSuccess(call: Call<PageInfo<PersonalAccountReceipt>>?, response: Response<PageInfo<PersonalAccountReceipt>>?) {
                // onReceiptsLoaded fires only when both the response and its body are non-null; a
                // success with no body produces no callback at all. The body's isHasMore is passed
                // as the second argument.
                response?.let { response ->
                    response.body()?.let { receiptsListener.onReceiptsLoaded(response.body()?.results, it.isHasMore) }
                }
            }

            // The ErrorModelNew is forwarded unchanged, even when it is null.
            override fun onError(responseError: ErrorModelNew?) = onErrorListener.onError(responseError)
        })
    }

    /**
     * This request is keyed by configurationItemId rather than by personal account, and it is not
     * paged.
     */
    override fun loadPaymentStatistics(configurationItemId: Long, successListener: PaymentModelOperations.PaymentStatisticsListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener) {

        val call = RetrofitManager.getAPIService().getPaymentStatistics(configurationItemId)
        call?.enqueue(PaymentStatisticsCallback(successListener, onErrorListener))
    }

    override fun loadOperationHistory(personalAccountId: Long, debtType: String, page: Int, operationHistoryListener: PaymentModelOperations.OperationHistoryListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener) {

        // The page size is fixed at 10 here, while the other loaders take it from the caller. The
        // API argument order (account, page, size, debtType) differs from this method's parameter
        // order.
        val call = RetrofitManager.getAPIService().getOperationHistory(personalAccountId, page, 10, debtType)
        call?.enqueue(OperationHistoryCallback(operationHistoryListener, onErrorListener))
    }
}
