package ru.velrefen.data.models

import java.util.Date

import ru.velrefen.app.retrofit.RetrofitManager
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.interactor.TariffModelOperations
import ru.velrefen.domain.models.adapter_items.HeadServiceInfo
import ru.velrefen.modern.helpers.DatesHelper

class TariffsModel : TariffModelOperations {

    override fun loadTariffs(tariffsListener: TariffModelOperations.TariffsListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener) = RetrofitManager.getAPIService().tariffs.enqueue(TariffsCallback(tariffsListener, onErrorListener))

    /**
     * dataInfo is declared nullable, but !! throws NullPointerException when it is null, before
     * any request is built.
     */
    override fun loadTariffDescription(dataInfo: HeadServiceInfo?, items: MutableList<Any>, tariffsDescriptionListener: TariffModelOperations.TariffDescriptionListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener) = RetrofitManager.getAPIService().getTariffDescription(dataInfo!!.idHead).enqueue(TariffDescriptionCallback(items, dataInfo, tariffsDescriptionListener, onErrorListener))

    /**
     * The request always uses the current date formatted by DatesHelper.getDateForRequestDetail,
     * and only number and the listeners reach the request.
     */
    override fun loadDetailsPayment(number: Long, date: String, dataDetailsPaymentList: List<Any>, detailsPaymentListener: TariffModelOperations.DetailsPaymentListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener) = RetrofitManager.getAPIService().getDetailPayment(number, DatesHelper.getDateForRequestDetail(Date())).enqueue(DetailsPaymentCallback(detailsPaymentListener, onErrorListener))

}
