/*
 * Loads payment terminal commission settings from the API in coroutines launched in the inherited
 * modelScope, then delivers the result to callbacks. The three loaders share one pattern: register
 * onError through setOnErrorListener, launch, call one endpoint, switch to Dispatchers.Main, then
 * send the body to onSuccess or send the parsed error to onError. The body may be null even on
 * success, and onSuccess receives it unchanged.
 */
package ru.velrefen.modern.domain.data.repository.payments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.models.BaseCoroutineModel
import ru.velrefen.modern.data.model.PaymentTerminalCommission
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser

class PaymentTerminalRepositoryImpl(
    private val apiService: APIMethodsNew
) : BaseCoroutineModel(), PaymentTerminalRepository {

    override fun loadUtilitiesTerminalSettings(
        configurationItemId: Long,
        onSuccess: (PaymentTerminalCommission?) -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) {
        setOnErrorListener(onError)
        modelScope.launch {
            val response = apiService.getPaymentTerminalForItemUtilities(
                configurationItemId
            )
            // Callbacks run on the main dispatcher, while the request runs on whatever dispatcher
            // modelScope uses.
            withContext(Dispatchers.Main) {
                // isSuccessful is true only for 2xx status codes; any other status goes to
                // ErrorParser and onError instead of onSuccess.
                if (response.isSuccessful) {
                    onSuccess(response.body())
                } else {
                    onError.onError(ErrorParser.parseError(response))
                }
            }
        }
    }

    override fun loadRepairTerminalSettings(
        configurationItemId: Long,
        onSuccess: (PaymentTerminalCommission?) -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) {
        setOnErrorListener(onError)
        modelScope.launch {
            val response = apiService.getPaymentTerminalForItemRepair(
                configurationItemId
            )
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    onSuccess(response.body())
                } else {
                    onError.onError(ErrorParser.parseError(response))
                }
            }
        }
    }

    override fun loadFreeTerminalSettings(
        onSuccess: (PaymentTerminalCommission?) -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) {
        setOnErrorListener(onError)
        modelScope.launch {
            // Same flow as the other two loaders, but this endpoint takes no configuration item
            // id.
            val response = apiService.getPaymentTerminalFree()
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    onSuccess(response.body())
                } else {
                    onError.onError(ErrorParser.parseError(response))
                }
            }
        }
    }
}
