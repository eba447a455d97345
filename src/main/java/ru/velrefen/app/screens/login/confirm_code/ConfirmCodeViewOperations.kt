package ru.velrefen.app.screens.login.confirm_code

import ru.velrefen.app.screens._base.controller.MVC

interface ConfirmCodeViewOperations : MVC.ViewOperations {
    fun showLoadingDialog()

    fun hideLoadingDialog()

    /** The code was accepted. */
    fun closeWithSuccess()

    fun showCodeIncorrect()

    fun showIconMessage(title: String?, message: String?)

    /** Puts the code in the field ("" clears it). */
    fun showPassword(password: String)

    /** Sending a code failed (with the error code): ask whether to send it again. */
    fun showResentCodeQuestion(errorCode: String)
}
