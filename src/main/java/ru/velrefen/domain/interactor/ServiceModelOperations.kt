package ru.velrefen.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.Service

/** The service catalogue: the tree of an item's services, one service, time slots, popular ones. */
interface ServiceModelOperations {

    /** The root of the service tree available at the item. */
    fun getServices(
        itemId: Long,
        onSuccess: SuccessListener<Service>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /** The category (with its children) of the service tree available at the item. */
    fun getServices(
        configurationItemId: Long,
        categoryId: Long,
        onLoadSuccess: SuccessListener<Service>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun getServiceFullInfo(
        serviceId: Long,
        onSuccess: SuccessListener<Service>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /** A service known to the app by its system name (KPP passes, ...). */
    fun getSystemServiceInfo(
        systemServiceName: String?,
        onSuccess: SuccessListener<Service>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /** Free time slots of a calendar service between two dates (yyyy-MM-dd). */
    fun getTimeSlots(
        serviceId: Long,
        startDate: String,
        endDate: String,
        onSuccess: SuccessListener<List<DatesTimeSlot>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun getPopularServices(
        onSuccess: SuccessListener<MutableList<Service>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )
}
