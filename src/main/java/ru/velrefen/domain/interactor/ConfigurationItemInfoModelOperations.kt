/*
 * Callback contract in which every method returns nothing, passes its result to a non-null success
 * listener and passes failures to a non-null OnErrorListener. Unlike the advert operations,
 * callers must supply both listeners.
 */
package ru.velrefen.domain.interactor

import okhttp3.ResponseBody
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.AddressForService
import ru.velrefen.domain.models.ConfigurationItems
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.domain.models.ReceiveReceiptByMailData
import ru.velrefen.modern.data.model.AccountPaymentStatus

/**
 * The user's configuration items (addresses), their debts and receipt delivery.
 */
interface ConfigurationItemInfoModelOperations {

    /**
     * serviceId is nullable, so the call can be made without naming a service.
     */
    fun loadAddressesForService(
        serviceId: Long?,
        onSuccess: AddressesForServiceListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /**
     * A separate load from loadConfigurationItems; the two results are different types with their
     * own listeners.
     */
    fun loadConfigurationItemsList(
        onSuccess: ConfigurationItemsListListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun loadConfigurationItems(
        onSuccess: ConfigurationItemsListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun getDebts(
        onSuccess: DebtsListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /**
     * The id selects the personal account whose delivery setting ReceiveReceiptByMailData changes.
     */
    fun changeReceiveReceiptByMail(
        personalAccountId: Long,
        receiveReceiptByMail: ReceiveReceiptByMailData,
        changeReceiveReceiptByMailListener: ChangeReceiveReceiptByMailListener,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    )

    /**
     * The list type is non-null, unlike the nullable lists of the advert listeners.
     */
    fun interface AddressesForServiceListener {
        fun onAddressesForServiceLoaded(addresses: List<AddressForService>)
    }

    fun interface ConfigurationItemsListListener {
        fun onConfigurationItemsListLoaded(configurationItemsList: ConfigurationItemsList)
    }

    fun interface ConfigurationItemsListener {
        fun onConfigurationItemsLoaded(configurationItems: ConfigurationItems)
    }

    fun interface DebtsListener {
        fun onDebtsLoaded(debts: List<AccountPaymentStatus>)
    }

    /**
     * Receives the raw, possibly null ResponseBody instead of a parsed model.
     */
    fun interface ChangeReceiveReceiptByMailListener {
        fun onReceiveReceiptByMailChanged(response: ResponseBody?)
    }
}
