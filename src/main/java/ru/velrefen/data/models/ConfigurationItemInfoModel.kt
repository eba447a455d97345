/*
 * Turns each operation of ConfigurationItemInfoModelOperations into one request on the injected
 * APIMethodsNew service. Every request method follows the same path: it hands its error listener
 * to setOnErrorListener, launches a coroutine in modelScope and awaits the response. It then
 * switches to Dispatchers.Main and calls either the success listener or the error listener with
 * the output of ErrorParser.parseError. The nullable loadAddressesForService is the interface
 * entry point and forwards to the public non-null overload, which does the request. The class
 * keeps no response data; results only travel to the listeners.
 */
package ru.velrefen.data.models

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations.AddressesForServiceListener
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations.ChangeReceiveReceiptByMailListener
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations.ConfigurationItemsListListener
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations.ConfigurationItemsListener
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations.DebtsListener
import ru.velrefen.domain.models.ConfigurationItems
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.domain.models.ReceiveReceiptByMailData
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser
import ru.velrefen.modern.data.network.utils.NetworkErrorsHandler

/**
 * apiService is the only dependency; modelScope and setOnErrorListener come from
 * BaseCoroutineModel.
 */
class ConfigurationItemInfoModel @Inject constructor(
        private val apiService: APIMethodsNew
) : BaseCoroutineModel(), ConfigurationItemInfoModelOperations
{

    override fun loadAddressesForService(
            serviceId: Long?,
            successListener: AddressesForServiceListener,
            errorListener: MVC.ModelOperationsNew.OnErrorListener
    )
    {
        // A null id reaches the error listener. A set id goes to the non-null overload below;
        // passing the Long? through would call this method again, forever.
        serviceId?.let { loadAddressesForService(it, successListener, errorListener) }
            ?: errorListener.onError(NetworkErrorsHandler().handleError(NullPointerException("serviceId is null")))
    }

    override fun loadConfigurationItemsList(
            successListener: ConfigurationItemsListListener,
            errorListener: MVC.ModelOperationsNew.OnErrorListener
    )
    {
        // The listener is given to the base model before the coroutine starts, and it is also
        // called directly below for non-success responses.
        setOnErrorListener(errorListener)
        modelScope.launch {
            val response = apiService.getConfigurationItemsList()
            withContext(Dispatchers.Main) {
                // Retrofit's isSuccessful is true for codes 200 to 299, so a 204 with no body
                // still takes this branch; any other code, such as 404 or 500, goes to
                // ErrorParser.
                if (response.isSuccessful) {
                    // body() can be null even when the response is successful; that is handed on
                    // as an empty list.
                    successListener.onConfigurationItemsListLoaded(response.body() ?: ConfigurationItemsList())
                } else {
                    errorListener.onError(ErrorParser.parseError(response))
                }
            }
        }
    }

    override fun loadConfigurationItems(
            successListener: ConfigurationItemsListener,
            errorListener: MVC.ModelOperationsNew.OnErrorListener
    )
    {
        setOnErrorListener(errorListener)
        modelScope.launch {
            val response = apiService.getConfigurationItems()
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // A null body on success becomes a default-constructed ConfigurationItems, so
                    // the listener never receives null here.
                    successListener.onConfigurationItemsLoaded(response.body() ?: ConfigurationItems())
                } else {
                    errorListener.onError(ErrorParser.parseError(response))
                }
            }
        }
    }

    // This overload is public but not an override, so callers that already hold a non-null id can
    // use it directly and skip the null check in the interface overload.
    fun loadAddressesForService(
            serviceId: Long,
            successListener: AddressesForServiceListener,
            errorListener: MVC.ModelOperationsNew.OnErrorListener
    )
    {
        setOnErrorListener(errorListener)
        modelScope.launch {
            val response = apiService.getAddressesForService(serviceId)
            // Listeners are called on the main dispatcher, while the request itself runs on
            // whatever dispatcher modelScope uses.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // orEmpty turns a null body into an empty result.
                    successListener.onAddressesForServiceLoaded(response.body().orEmpty())
                } else {
                    errorListener.onError(ErrorParser.parseError(response))
                }
            }
        }
    }

    override fun getDebts(
            successListener: DebtsListener,
            errorListener: MVC.ModelOperationsNew.OnErrorListener
    )
    {
        setOnErrorListener(errorListener)
        modelScope.launch {
            // Debts come from getDebtsNew, and as above, a null body on success becomes empty.
            val response = apiService.getDebtsNew()
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    successListener.onDebtsLoaded(response.body().orEmpty())
                } else {
                    errorListener.onError(ErrorParser.parseError(response))
                }
            }
        }
    }

    override fun changeReceiveReceiptByMail(
            personalAccountId: Long,
            receiveReceiptByMail: ReceiveReceiptByMailData,
            changeReceiveReceiptByMailListener: ChangeReceiveReceiptByMailListener,
            onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    )
    {
        setOnErrorListener(onErrorListener)
        modelScope.launch {
            // The account id and the mail setting data go out in one request, and nothing is
            // retried if it fails.
            val response = apiService.receiveReceiptByMail(personalAccountId, receiveReceiptByMail)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // A possibly null body on success, a parsed error otherwise.
                    changeReceiveReceiptByMailListener.onReceiveReceiptByMailChanged(response.body())
                } else {
                    onErrorListener.onError(ErrorParser.parseError(response))
                }
            }
        }
    }
}
