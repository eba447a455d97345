package ru.velrefen.data.models

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.modern.data.network.utils.ErrorParser
import ru.velrefen.modern.data.network.utils.NetworkErrorsHandler

/**
 * Base of the models: a scope for their requests (IO dispatcher, one failing request does not
 * cancel the others) and the error listener that an exception thrown in that scope (no network,
 * timeout, ...) is reported to, on the main thread.
 */
open class BaseCoroutineModel {

    private var onErrorListener: MVC.ModelOperationsNew.OnErrorListener? = null

    /** Reports an exception to the listener that [listener] gives at that moment, if any. */
    private fun exceptionHandler(listener: () -> MVC.ModelOperationsNew.OnErrorListener?) =
        CoroutineExceptionHandler { _, exception ->
            val onError = listener() ?: return@CoroutineExceptionHandler
            val error = NetworkErrorsHandler().handleError(exception)
            Handler(Looper.getMainLooper()).post { onError.onError(error) }
        }

    val modelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler { onErrorListener })

    fun setOnErrorListener(onErrorListener: MVC.ModelOperationsNew.OnErrorListener?) {
        this.onErrorListener = onErrorListener
    }

    /**
     * Runs one request in modelScope and reports on the main thread: the body of a successful
     * response (possibly null) to onSuccess, an unsuccessful one parsed by ErrorParser to
     * onError. A request that throws reaches its own onError through a handler of its own.
     */
    protected fun <T> launchRequest(
        onError: MVC.ModelOperationsNew.OnErrorListener?,
        call: suspend () -> Response<T>,
        onSuccess: (T?) -> Unit
    ) {
        setOnErrorListener(onError)
        modelScope.launch(exceptionHandler { onError }) {
            val response = call()
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    onSuccess(response.body())
                } else {
                    onError?.onError(ErrorParser.parseError(response))
                }
            }
        }
    }
}
