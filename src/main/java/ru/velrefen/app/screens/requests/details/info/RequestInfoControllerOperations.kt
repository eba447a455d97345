package ru.velrefen.app.screens.requests.details.info

import ru.velrefen.app.screens._base.controller.MVC

interface RequestInfoControllerOperations<V : RequestInfoViewOperations> : MVC.ControllerOperations<V> {
    /** The request to show; set before the view is attached. */
    fun setRequestId(requestId: Long)

    /** Loads the request anew. */
    fun reload()
}
