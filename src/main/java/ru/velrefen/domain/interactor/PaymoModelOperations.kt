package ru.velrefen.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.modern.data.model.PaymoWidget

/** The Paymo payment system: its payment widget. */
interface PaymoModelOperations {

    /** A widget for a payment made without the user's session (QR payments), by the router. */
    fun getUnauthorizedPaymoWidgetUrl(
        secret: String,
        onSuccess: SuccessListener<PaymoWidget>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )
}
