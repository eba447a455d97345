package ru.velrefen.modern.data.network.utils

import retrofit2.HttpException
import ru.velrefen.data.ErrorModelNew

/**
 * Turns an exception thrown by a request (HTTP error, no network, timeout, bad JSON, ...) into the
 * ErrorModelNew the callers show.
 */
class NetworkErrorsHandler {

    fun handleError(throwable: Throwable): ErrorModelNew = when (throwable) {
        is ErrorModelNew -> throwable
        is HttpException -> ErrorParser.parseError(throwable.response())
        else -> ErrorModelNew(
            errorCode = throwable.javaClass.simpleName,
            errorMessage = throwable.localizedMessage,
            techMessage = throwable.toString()
        )
    }
}
