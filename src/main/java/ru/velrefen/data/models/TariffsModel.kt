/*
 * Starts tariff list, tariff description and payment detail requests on the API service and
 * enqueues each one with a callback that holds the caller's listeners. No null check is made on
 * the returned calls, and each method's result is whatever enqueue returns. The class keeps no
 * state.
 */
package ru.velrefen.data.models

import ru.velrefen.app.retrofit.RetrofitManager
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.interactor.TariffModelOperations
import ru.velrefen.domain.models.adapter_items.HeadServiceInfo

class TariffsModel : TariffModelOperations {

    override fun loadTariffs(tariffsListener: TariffModelOperations.TariffsListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener) = RetrofitManager.getAPIService().tariffs.enqueue(TariffsCallback(tariffsListener, onErrorListener))

    /**
     * dataInfo must be non-null; a null throws NullPointerException before any request is made.
     * The callback gets the caller's own items list and dataInfo references, not copies.
     */
    override fun loadTariffDescription(dataInfo: HeadServiceInfo?, items: MutableList<Any>, tariffsDescriptionListener: TariffModelOperations.TariffDescriptionListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener) = RetrofitManager.getAPIService().getTariffDescription(dataInfo!!.idHead).enqueue(TariffDescriptionCallback(items, dataInfo, tariffsDescriptionListener, onErrorListener))

    /**
     * The request uses the given date, and only number, date and the listeners reach the request.
     */
    override fun loadDetailsPayment(number: Long, date: String, dataDetailsPaymentList: List<Any>, detailsPaymentListener: TariffModelOperations.DetailsPaymentListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener) = RetrofitManager.getAPIService().getDetailPayment(number, date).enqueue(DetailsPaymentCallback(detailsPaymentListener, onErrorListener))

}
