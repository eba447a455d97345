package ru.velrefen.app.screens.login.confirm_code

import ru.velrefen.app.screens._base.controller.MVC

interface ConfirmCodeControllerOperations<V : ConfirmCodeViewOperations> : MVC.ControllerOperations<V> {
    /** The user submits the code from the field. */
    fun onCodeEntered(code: String)

    fun getConfirmationCodeAgain()
}
