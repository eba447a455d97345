/*
 * Callback-based contract for fetching remote tariff data: the methods return nothing and instead
 * report results through a success or detail listener, or failures through the error listener
 * passed in.
 */
package ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.interactor.TariffModelOperations
import ru.velrefen.domain.models.Tariff

interface TariffsRemoteDataSource {
    fun loadTariffs(
        onSuccess: ((List<Tariff>?) -> Unit),
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    )

    /**
     * The id selects which tariff's description is fetched, and the delivered result may be null.
     */
    fun loadTariffDescription(
        id: Long,
        onSuccess: ((Tariff?) -> Unit),
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    )

    fun loadDetailsPayment(
        number: Long,
        date: String,
        dataDetailsPaymentList: List<Any>,
        detailsPaymentListener: TariffModelOperations.DetailsPaymentListener,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    )

}
