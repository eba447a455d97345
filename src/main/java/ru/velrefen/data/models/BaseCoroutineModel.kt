package ru.velrefen.data.models

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.modern.data.network.utils.NetworkErrorsHandler

/**
 * Base of the models: a scope for their requests (IO dispatcher, one failing request does not
 * cancel the others) and the error listener that an exception thrown in that scope (no network,
 * timeout, ...) is reported to, on the main thread.
 */
open class BaseCoroutineModel {

    private var onErrorListener: MVC.ModelOperationsNew.OnErrorListener? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        val listener = onErrorListener ?: return@CoroutineExceptionHandler
        val error = NetworkErrorsHandler().handleError(exception)
        Handler(Looper.getMainLooper()).post { listener.onError(error) }
    }

    val modelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)

    fun setOnErrorListener(onErrorListener: MVC.ModelOperationsNew.OnErrorListener?) {
        this.onErrorListener = onErrorListener
    }
}
