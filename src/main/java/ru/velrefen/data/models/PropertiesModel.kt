/*
 * Reads the company properties and payment info by enqueueing calls of RetrofitManager's service,
 * and adapts each response with one generic callback.
 */
package ru.velrefen.data.models

import retrofit2.Call
import retrofit2.Response
import ru.velrefen.app.retrofit.RetrofitCallbackNew
import ru.velrefen.app.retrofit.RetrofitManager
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.PropertiesModelOperations
import ru.velrefen.domain.interactor.SuccessListener
import ru.velrefen.domain.models.CompanyPaymentInfo
import ru.velrefen.domain.models.Properties

/** Reads the company's settings and requisites through the older Retrofit service. */
class PropertiesModel : PropertiesModelOperations {

    /**
     * properties is Kotlin property syntax for the service's getter. The Call it returns runs
     * asynchronously through enqueue.
     */
    override fun getProperties(onSuccess: SuccessListener<Properties>, onError: MVC.ModelOperationsNew.OnErrorListener) =
        RetrofitManager.getAPIService().properties.enqueue(callback(onSuccess, onError))

    override fun getCompanyPaymentInfo(
        onSuccess: SuccessListener<CompanyPaymentInfo>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = RetrofitManager.getAPIService().companyPaymentInfo.enqueue(callback(onSuccess, onError))

    /**
     * Builds a new callback for each call. It passes the body, including null, to onSuccess and
     * the error unchanged to onError.
     */
    private fun <T> callback(onSuccess: SuccessListener<T>, onError: MVC.ModelOperationsNew.OnErrorListener) =
        object : RetrofitCallbackNew<T>() {
            override fun onSuccess(call: Call<T>?, response: Response<T>?) = onSuccess.onSuccess(response?.body())

            override fun onError(responseError: ErrorModelNew?) = onError.onError(responseError)
        }
}
