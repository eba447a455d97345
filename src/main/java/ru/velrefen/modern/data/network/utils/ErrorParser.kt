/*
 * Turns a failed Retrofit response into an ErrorModelNew for display. parseError is the public
 * entry, and getErrorModel does the work: it reads the error body as JSON, resolves the error
 * code, then fills a blank title or message from string resources chosen by that code. A null
 * response yields only the unspecified-error message. A body that can't be read or parsed falls
 * back to the HTTP status code and status message.
 */
package ru.velrefen.modern.data.network.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlin.text.isNullOrBlank
import retrofit2.Response
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.data.ErrorModelNew

object ErrorParser {

    @JvmStatic
    fun <T> parseError(response: Response<T>?): ErrorModelNew {
        return getErrorModel(response)
    }

    private fun <T> getErrorModel(response: Response<T>?): ErrorModelNew {
        if (response == null)
            // Only the message is set here, so the title and code stay at whatever ErrorModelNew
            // defaults to.
            return ErrorModelNew(App.context.getString(R.string.error_message_unspecified_error))
        try {
            val rawError = response.errorBody()?.string()
            return try {
                val gson = Gson()
                // The anonymous TypeToken subclass captures the target type for Gson.
                val type = object : TypeToken<ErrorModelNew>() {}.type
                // A missing body makes fromJson return null, which the non-null type of emn turns
                // into an exception, so that case also lands in the fallback below.
                val emn: ErrorModelNew = gson.fromJson(rawError, type)

                // The body's own fields win; blanks are filled from the defaults of the resolved
                // code (the body's, else the HTTP status).
                val errorCode = getErrorCode(emn.errorCode, response)
                ErrorModelNew(
                    emn.traceId,
                    errorCode,
                    getErrorTitle(emn.title, errorCode),
                    getErrorMessage(emn.errorMessage, errorCode),
                    emn.techMessage,
                    emn.fields,
                    emn.data
                )
            } catch (e: Exception) {
                // This path skips the resource lookup, so no default title is filled in.
                ErrorModelNew(
                    errorCode = response.code().toString(),
                    errorMessage = response.message()
                )
            }

        } catch (e: IOException) {
            return ErrorModelNew(
                errorCode = response.code().toString(),
                errorMessage = response.message()
            )
        }
    }

    /**
     * Only null falls back to the status: a body with "errorCode":"" keeps "", which matches no
     * case below and so gets the default title and unspecified message.
     */
    private fun <T> getErrorCode(errorCode: String?, response: Response<T>): String {
        return (errorCode ?: response.code().toString())
    }

    /**
     * Returns the body's title unless it is null or blank; a title of "  " with code "403" becomes
     * the error_title_forbidden text.
     */
    private fun getErrorTitle(errorTitle: String?, errorCode: String?): String? {
        // Any code not listed, 402 included, gets the default title.
        return if (errorTitle.isNullOrBlank()) {
            App.context.getString(
                when (errorCode) {
                    "400" -> R.string.error_title_bad_request
                    "401" -> R.string.error_title_unauthorized
                    "403" -> R.string.error_title_forbidden
                    "404" -> R.string.error_title_not_found
                    "500" -> R.string.error_title_internal_server_error
                    "502" -> R.string.error_title_bad_gateway
                    "503" -> R.string.error_title_service_temporarily_unvailable
                    "504" -> R.string.error_title_gateway_timeout
                    else -> R.string.new_version_default_title_4_0_0
                }
            )
        } else {
            errorTitle
        }
    }

    /**
     * Unlike the titles, 402 has its own message, and 502 and 503 share the bad-gateway text; code
     * "503" with a blank message yields error_message_bad_gateway.
     */
    private fun getErrorMessage(errorMessage: String?, errorCode: String?): String? {
        return if (errorMessage.isNullOrBlank()) {
            App.context.getString(
                when (errorCode) {
                    "400" -> R.string.error_message_bad_request
                    "401" -> R.string.error_message_unauthorized
                    "402" -> R.string.error_message_payment_required
                    "403" -> R.string.error_message_forbidden
                    "404" -> R.string.error_message_not_found
                    "502", "503" -> R.string.error_message_bad_gateway
                    "500" -> R.string.error_message_internal_server_error
                    "504" -> R.string.error_message_gateway_timeout
                    else -> R.string.error_message_unspecified_error
                }
            )
        } else {
            errorMessage
        }
    }

}
