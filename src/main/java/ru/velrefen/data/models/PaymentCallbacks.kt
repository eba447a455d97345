/*
 * Adapts the Retrofit responses of the payment calls to PaymentModelOperations listeners. Each
 * class holds one listener and one error listener, and every onError forwards the error unchanged.
 * The paged callbacks split a PageInfo into its results and its has-more flag.
 */
package ru.velrefen.data.models

import retrofit2.Call
import retrofit2.Response
import ru.velrefen.app.retrofit.RetrofitCallbackNew
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.PaymentModelOperations
import ru.velrefen.domain.models.PageInfo
import ru.velrefen.domain.models.Payment
import ru.velrefen.domain.models.PaymentStatistics
import ru.velrefen.domain.models.TurnoverStatement

/** Callbacks of PaymentModel's calls: each hands the body on to its listener, errors to onError. */
class PaymentsCallback(
    private val listener: PaymentModelOperations.PaymentsListener,
    private val onErrorListener: MVC.ModelOperationsNew.OnErrorListener
) : RetrofitCallbackNew<PageInfo<Payment>>() {
    /**
     * A null response or body gives null results and hasMore false, so the listener is told there
     * is nothing more to load.
     */
    override fun onSuccess(call: Call<PageInfo<Payment>>?, response: Response<PageInfo<Payment>>?) {
        val page = response?.body()
        listener.onPaymentsLoaded(page?.results, page?.isHasMore ?: false)
    }

    /**
     * The error is passed on as it is, including null.
     */
    override fun onError(responseError: ErrorModelNew?) = onErrorListener.onError(responseError)
}

/**
 * Handles the response the same way as PaymentsCallback and also reports to onPaymentsLoaded.
 */
class UtilitiesAndTicketsPaymentsCallback(
    private val listener: PaymentModelOperations.PaymentsListener,
    private val onErrorListener: MVC.ModelOperationsNew.OnErrorListener
) : RetrofitCallbackNew<PageInfo<Payment>>() {
    override fun onSuccess(call: Call<PageInfo<Payment>>?, response: Response<PageInfo<Payment>>?) {
        val page = response?.body()
        listener.onPaymentsLoaded(page?.results, page?.isHasMore ?: false)
    }

    override fun onError(responseError: ErrorModelNew?) = onErrorListener.onError(responseError)
}

/**
 * Differs from PaymentsCallback only in reporting to onQrPaymentsLoaded of a QrPaymentsListener.
 */
class QrPaymentsCallback(
    private val listener: PaymentModelOperations.QrPaymentsListener,
    private val onErrorListener: MVC.ModelOperationsNew.OnErrorListener
) : RetrofitCallbackNew<PageInfo<Payment>>() {
    override fun onSuccess(call: Call<PageInfo<Payment>>?, response: Response<PageInfo<Payment>>?) {
        val page = response?.body()
        listener.onQrPaymentsLoaded(page?.results, page?.isHasMore ?: false)
    }

    override fun onError(responseError: ErrorModelNew?) = onErrorListener.onError(responseError)
}

class PaymentStatisticsCallback(
    private val listener: PaymentModelOperations.PaymentStatisticsListener,
    private val onErrorListener: MVC.ModelOperationsNew.OnErrorListener
) : RetrofitCallbackNew<PaymentStatistics>() {
    /**
     * The statistics body is passed on even when null, with no default.
     */
    override fun onSuccess(call: Call<PaymentStatistics>?, response: Response<PaymentStatistics>?) =
        listener.onPaymentStatisticsLoaded(response?.body())

    override fun onError(responseError: ErrorModelNew?) = onErrorListener.onError(responseError)
}

/**
 * Pages of TurnoverStatement are split as in PaymentsCallback: a missing body gives null results
 * and hasMore false.
 */
class OperationHistoryCallback(
    private val listener: PaymentModelOperations.OperationHistoryListener,
    private val onErrorListener: MVC.ModelOperationsNew.OnErrorListener
) : RetrofitCallbackNew<PageInfo<TurnoverStatement>>() {
    override fun onSuccess(call: Call<PageInfo<TurnoverStatement>>?, response: Response<PageInfo<TurnoverStatement>>?) {
        val page = response?.body()
        listener.onOperationHistoryLoaded(page?.results, page?.isHasMore ?: false)
    }

    override fun onError(responseError: ErrorModelNew?) = onErrorListener.onError(responseError)
}
