/*
 * Holds three Retrofit callbacks built on RetrofitCallbackNew, each adapting a response for a
 * tariff listener: a tariff list, one tariff merged into list items, and payment details. Each
 * callback keeps its listeners from construction and passes the body on from onSuccess. Each also
 * forwards the ErrorModelNew from onError unchanged. Only TariffDescriptionCallback changes state,
 * and that state is the list it was given.
 */
package ru.velrefen.data.models

import retrofit2.Call
import retrofit2.Response
import ru.velrefen.app.retrofit.RetrofitCallbackNew
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.TariffModelOperations
import ru.velrefen.domain.models.DetailPayment
import ru.velrefen.domain.models.Tariff
import ru.velrefen.domain.models.adapter_items.HeadServiceInfo

/** Callbacks of TariffsModel's calls: each hands the body on to its listener, errors to onError. */
class TariffsCallback(
    private val listener: TariffModelOperations.TariffsListener,
    private val onErrorListener: MVC.ModelOperationsNew.OnErrorListener
) : RetrofitCallbackNew<List<Tariff>>() {
    /**
     * A missing response or body reaches the listener as null, not as an empty list.
     */
    override fun onSuccess(call: Call<List<Tariff>>?, response: Response<List<Tariff>>?) =
        listener.onTariffsLoaded(response?.body())

    override fun onError(responseError: ErrorModelNew?) = onErrorListener.onError(responseError)
}

/** Adds the head and then the loaded tariff to the list items, and hands the list on. */
class TariffDescriptionCallback(
    private val items: MutableList<Any>,
    private val dataInfo: HeadServiceInfo,
    private val listener: TariffModelOperations.TariffDescriptionListener,
    private val onErrorListener: MVC.ModelOperationsNew.OnErrorListener
) : RetrofitCallbackNew<Tariff>() {
    /**
     * Appends to the caller's list rather than to a copy. The head is therefore added even when
     * the body is null, and a second success would add the head again.
     */
    override fun onSuccess(call: Call<Tariff>?, response: Response<Tariff>?) {
        items.add(dataInfo)
        response?.body()?.let { items.add(it) }
        // The listener receives the same list instance that was passed in.
        listener.onTariffDescriptionLoaded(items)
    }

    override fun onError(responseError: ErrorModelNew?) = onErrorListener.onError(responseError)
}

/**
 * Hands the payment details body to its listener, or null when there is none.
 */
class DetailsPaymentCallback(
    private val listener: TariffModelOperations.DetailsPaymentListener,
    private val onErrorListener: MVC.ModelOperationsNew.OnErrorListener
) : RetrofitCallbackNew<DetailPayment>() {
    override fun onSuccess(call: Call<DetailPayment>?, response: Response<DetailPayment>?) =
        listener.onDetailsPaymentLoaded(response?.body())

    override fun onError(responseError: ErrorModelNew?) = onErrorListener.onError(responseError)
}
