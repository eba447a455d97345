/*
 * Picks the order-creation call of APIMethodsNew from the payment type and runs it through
 * launchRequest, so the response body or the parsed error arrives on the main thread. Single and
 * bulk payments use separate settings types and methods.
 */
package ru.velrefen.data.models

import javax.inject.Inject
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.interactor.RbsModelOperations
import ru.velrefen.domain.interactor.SuccessListener
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.RbsCommonSettingsData
import ru.velrefen.domain.models.RbsSettingsData
import ru.velrefen.domain.models.ResponseRbs
import ru.velrefen.modern.data.network.APIMethodsNew

/**
 * Creates RBS orders at the endpoint of the payment type. Each request runs in modelScope and
 * reports on the main thread to one listener.
 */
class RbsModel @Inject constructor(
    private val apiService: APIMethodsNew
) : BaseCoroutineModel(), RbsModelOperations {

    override fun createOrder(
        type: PaymentInfo.Type,
        settingsData: RbsSettingsData,
        onSuccess: SuccessListener<ResponseRbs>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, {
        // The call is chosen inside the request lambda, on the IO dispatcher. REPAIR,
        // UTILITIES_WITH_INSURANCE and OPEN_REQUISITES have their own endpoints; every other type,
        // including bulk ones, takes the utilities order.
        when (type) {
            PaymentInfo.Type.REPAIR -> apiService.getRbsCreateOrderForRepairsPayment(settingsData)
            PaymentInfo.Type.UTILITIES_WITH_INSURANCE ->
                apiService.getRbsCreateOrderForUtilitiesWithInsurancePayment(settingsData)
            PaymentInfo.Type.OPEN_REQUISITES -> apiService.getRbsCreateOrderForOpenRequisitesPayment(settingsData)
            else -> apiService.getRbsCreateOrderForUtilitiesPayment(settingsData)
        }
    }) { onSuccess.onSuccess(it) }

    override fun createCommonOrder(
        type: PaymentInfo.Type,
        settingsData: RbsCommonSettingsData,
        onSuccess: SuccessListener<ResponseRbs>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, {
        // Only BULK_REPAIR_PAYMENT and BULK_TOTAL_PAYMENT have their own calls. Any other type
        // falls back to the common utilities order.
        when (type) {
            PaymentInfo.Type.BULK_REPAIR_PAYMENT -> apiService.getRbsCreateOrderCommonRepairsPayment(settingsData)
            PaymentInfo.Type.BULK_TOTAL_PAYMENT -> apiService.getRbsCreateOrderCommonByAccountsPayment(settingsData)
            else -> apiService.getRbsCreateOrderCommonUtilitiesPayment(settingsData)
        }
    }) { onSuccess.onSuccess(it) }
}
