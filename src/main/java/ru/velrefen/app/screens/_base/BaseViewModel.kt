/*
 * Base ViewModel that exposes loading, error and icon-message streams for BaseActivity to observe,
 * and centralises error handling and logout. Every poster uses postValue, so it can be called from
 * any thread. handleError turns a 401 or WRONG_CREDENTIALS code into a logout and any other error
 * into an icon message, unless that error is dismissed. logout asks the server to end the session
 * and, separately, reloads toggles before wiping local state.
 */
package ru.velrefen.app.screens._base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.velrefen.app.retrofit.RetrofitCacheManager
import ru.velrefen.app.retrofit.RetrofitManager
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.ModelError
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.domain.interactor.LoginModelOperations

abstract class BaseViewModel(protected val loginModel: LoginModelOperations) : ViewModel() {

    /**
     * BaseActivity observes only responseErrorNew, not this stream.
     */
    var responseError = MutableLiveData<ModelError>()
    var responseErrorNew = MutableLiveData<ErrorModelNew>()

    var isLoading = SingleLiveEvent<Boolean>()
    var iconMessage = SingleLiveEvent<ErrorModelNew>()

    val logOutEvent = SingleLiveEvent<Boolean>()

    fun isLoading(isLoading: Boolean) = this.isLoading.postValue(isLoading)
    fun showIconMessage(title: String, message: String) = iconMessage.postValue(ErrorModelNew(title, message))
    fun showIconMessage(modelError: ErrorModelNew) = iconMessage.postValue(modelError)
    fun showResponseError(responseError: ErrorModelNew) = responseErrorNew.postValue(responseError)

    fun handleError(
        modelError: ErrorModelNew,
        dismissError: Boolean = false,
        onLogoutEvent: (() -> Unit)? = null,
        onShowError: (() -> Unit)? = null
    ) {
        // Loading is cleared first on every path.
        isLoading(false)
        // Both codes lead to logout and no error dialog, even when dismissError is false. Other
        // errors show only when dismissError is false, and onShowError runs just after.
        if (modelError.errorCode == "401" || modelError.errorCode == "WRONG_CREDENTIALS") {
            logout { onLogoutEvent?.invoke() }
        } else if (!dismissError) {
            showIconMessage(modelError)
            onShowError?.invoke()
        }
    }

    open fun logout(onSuccessListener: () -> Unit) {
        // Without a stored device address no server logout is made.
        SharedPreferencesHelper.getDeviceAddress()?.let { deviceAddress ->
            loginModel.logout(
                deviceAddress,
                {
                    // After a successful server logout, the stored user id is set to -1.
                    LocalRepository.setUserId(-1)
                },
                {
                    showIconMessage(it!!)
                }
            )
        }
        // Runs on every logout. Local data, cache and Retrofit are reset only if the toggle list
        // loads, and then onSuccessListener runs. On failure nothing is cleared and only a warning
        // is logged.
        loginModel.loadToggleList(
            { logOutEvent.postValue(true)
                LocalRepository.getInstance().clear()
                RetrofitCacheManager.clearCache()
                RetrofitManager.initRetrofit()
                onSuccessListener()
            },
            { responseError -> Log.w(this.javaClass.canonicalName, "Cannot load toggles${responseError.errorCode} ${responseError.techMessage}") }
        )
    }
}
