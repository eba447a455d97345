package ru.velrefen.app.screens.requests.details.info

import ru.velrefen.app.screens._base.controller.MVC

interface RequestInfoViewOperations : MVC.ViewOperations {
    fun showLoading(isLoading: Boolean)

    /** The rows of the request details list (RequestFullInfoAdapter's items). */
    fun showRequestItems(items: List<Any>)
}
