package ru.velrefen.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.RbsCommonSettingsData
import ru.velrefen.domain.models.RbsSettingsData
import ru.velrefen.domain.models.ResponseRbs

/** Orders in the RBS payment gateway, whose form (formUrl) the payment widget opens. */
interface RbsModelOperations {

    /** An order for one item or a QR receipt; the type picks utilities, repairs, utilities with insurance or QR. */
    fun createOrder(
        type: PaymentInfo.Type,
        settingsData: RbsSettingsData,
        onSuccess: SuccessListener<ResponseRbs>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /** An order over several items or accounts (bulk payments). */
    fun createCommonOrder(
        type: PaymentInfo.Type,
        settingsData: RbsCommonSettingsData,
        onSuccess: SuccessListener<ResponseRbs>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )
}
