package ru.velrefen.app.screens.login.login

import ru.velrefen.app.screens._base.controller.MVC

interface LoginControllerOperations<V : LoginViewOperations> : MVC.ControllerOperations<V> {
    /** The digits of the typed phone, with the country code. */
    var phone: String

    fun sendPhone()

    fun userNotFoundButtonClicked()
}
