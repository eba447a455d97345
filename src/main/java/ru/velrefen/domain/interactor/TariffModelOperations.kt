/*
 * Declares three asynchronous loads whose results arrive through the nested single-method listener
 * interfaces, while failures go to the OnErrorListener passed alongside. Each listener is a fun
 * interface, so Kotlin callers can pass a lambda.
 */
package ru.velrefen.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.DetailPayment
import ru.velrefen.domain.models.Tariff
import ru.velrefen.domain.models.adapter_items.HeadServiceInfo

/** Tariffs, the description (formula) of one tariff, and the charge details of a month. */
interface TariffModelOperations {

    fun loadTariffs(tariffsListener: TariffsListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener)

    fun loadTariffDescription(
        dataInfo: HeadServiceInfo?,
        items: MutableList<Any>,
        tariffsDescriptionListener: TariffDescriptionListener,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    )

    fun loadDetailsPayment(
        number: Long,
        date: String,
        dataDetailsPaymentList: List<Any>,
        detailsPaymentListener: DetailsPaymentListener,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    )

    fun interface TariffsListener {
        // Tariffs arrive as a nullable list, so a listener must handle null as well as an empty
        // list.
        fun onTariffsLoaded(tariffs: List<Tariff>?)
    }

    fun interface TariffDescriptionListener {
        fun onTariffDescriptionLoaded(items: MutableList<Any>)
    }

    fun interface DetailsPaymentListener {
        /**
         * The details may arrive as null.
         */
        fun onDetailsPaymentLoaded(detailPayment: DetailPayment?)
    }
}
