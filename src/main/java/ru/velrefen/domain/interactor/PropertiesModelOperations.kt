/*
 * Declares two callback-based requests: one delivers Properties and the other CompanyPaymentInfo
 * to its success listener, and each reports failure through the shared OnErrorListener type.
 */
package ru.velrefen.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.CompanyPaymentInfo
import ru.velrefen.domain.models.Properties

/** Settings of the management company, and its bank requisites. */
interface PropertiesModelOperations {

    fun getProperties(
        onSuccess: SuccessListener<Properties>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun getCompanyPaymentInfo(
        onSuccess: SuccessListener<CompanyPaymentInfo>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )
}
