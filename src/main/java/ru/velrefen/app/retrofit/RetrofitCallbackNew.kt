package ru.velrefen.app.retrofit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.data.network.utils.ErrorParser
import ru.velrefen.modern.data.network.utils.NetworkErrorsHandler

/**
 * A Retrofit callback that hands a successful response to onSuccess, and an unsuccessful one
 * (parsed by ErrorParser) or a failed call to onError.
 */
abstract class RetrofitCallbackNew<T> : Callback<T> {

    abstract fun onSuccess(call: Call<T>?, response: Response<T>?)

    abstract fun onError(responseError: ErrorModelNew?)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) onSuccess(call, response) else onError(ErrorParser.parseError(response))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onError(NetworkErrorsHandler().handleError(t))
    }
}
