package ru.velrefen.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.Request
import ru.velrefen.modern.data.model.NewKppRequestModel
import ru.velrefen.modern.data.model.Transport

/** Pass (KPP) requests: the user's known vehicles and sending a new pass request. */
interface KppRequestModelOperations {

    /** The user's vehicles whose number contains the query. */
    fun getTransports(
        query: String,
        onSuccess: SuccessListener<List<Transport>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun createRequest(
        newKppRequestModel: NewKppRequestModel,
        onSuccess: SuccessListener<Request>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )
}
