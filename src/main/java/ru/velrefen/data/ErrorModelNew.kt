package ru.velrefen.data

/**
 * A backend error as the screens show it: the server's error body, or a title and message made on
 * the client. It is a Throwable, so it can travel as a failure.
 */
class ErrorModelNew(
    val traceId: String? = null,
    val errorCode: String? = null,
    val title: String? = null,
    val errorMessage: String? = null,
    val techMessage: String? = null,
    val fields: Any? = null,
    val data: Any? = null
) : Throwable(errorMessage) {

    constructor(title: String?, errorMessage: String?) : this(null, null, title, errorMessage)

    constructor(errorMessage: String?) : this(null, null, null, errorMessage)
}
