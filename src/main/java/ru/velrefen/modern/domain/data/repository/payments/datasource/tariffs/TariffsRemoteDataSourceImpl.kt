/*
 * Fetches the tariff list and a single tariff's description over the network on the base model's
 * coroutine scope, then hands each result to the caller's callbacks on the main thread.
 */
package ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.models.BaseCoroutineModel
import ru.velrefen.domain.interactor.TariffModelOperations
import ru.velrefen.domain.models.Tariff
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser

class TariffsRemoteDataSourceImpl(private val apiService: APIMethodsNew) : BaseCoroutineModel(),
    TariffsRemoteDataSource {

    override fun loadTariffs(
        onSuccess: ((List<Tariff>?) -> Unit),
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    ) {
        // The error listener is handed to the base model before the request starts, and is also
        // called directly below for unsuccessful responses.
        setOnErrorListener(onErrorListener)
        modelScope.launch {
            val response = apiService.getTariffs()
            // Switches to the main dispatcher so the callbacks can touch UI state, while the
            // network call itself ran on the scope's dispatcher.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful)
                    // A successful response with no body still reaches onSuccess, as null.
                    onSuccess(response.body())
                else
                    onErrorListener.onError(ErrorParser.parseError(response))
            }
        }
    }

    override fun loadTariffDescription(
        id: Long,
        onSuccess: (Tariff?) -> Unit,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    ) {
        setOnErrorListener(onErrorListener)
        modelScope.launch {
            val response = apiService.getTariffDescription(id)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful)
                    onSuccess(response.body())
                else
                    onErrorListener.onError(ErrorParser.parseError(response))
            }
        }
    }

    override fun loadDetailsPayment(
        number: Long,
        date: String,
        dataDetailsPaymentList: List<Any>,
        detailsPaymentListener: TariffModelOperations.DetailsPaymentListener,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    ) {
        TODO("Not yet implemented")
    }


}
