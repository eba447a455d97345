package ru.velrefen.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A request (ticket) of the user: a new one as the form fills it (service, address, description,
 * dynamic fields, attachments, contact person, time slot), or one read back from the backend
 * (a pass request with its passData).
 */
@Parcelize
data class Request(
    var id: Long = 0,
    var subject: String? = null,
    var service: Service = Service(),
    var serviceId: Long? = null,
    var serviceName: String? = null,
    var price: Float? = null,
    var item: ConfigurationItem? = null,
    var description: String? = null,
    var status: String? = null,
    var creationDate: String? = null,
    var deadline: String? = null,
    var dynamicFields: MutableList<ObjectDynamicField>? = null,
    var slotReservationForm: DateRequest? = null,
    var contactPersonName: String? = null,
    var contactPersonPhone: String? = null,
    var showContactPerson: Boolean = false,
    var bonusBeforePayInfo: BonusBeforePayInfo? = null,
    var passData: RequestPassData? = null,
    var photos: MutableList<AttachedFile> = mutableListOf(),
    var files: MutableList<AttachedFile> = mutableListOf(),
    @SerializedName("invoices")
    private var requestInvoices: List<Invoice>? = null,
    @SerializedName("productCount")
    private var serviceProductCount: Int = 0
) : Parcelable {

    fun getInvoices(): List<Invoice>? = requestInvoices

    fun setInvoices(invoices: List<Invoice>?) {
        requestInvoices = invoices
    }

    fun getServiceProductCount(): Int = serviceProductCount

    fun setServiceProductCount(count: Int) {
        serviceProductCount = count
    }

    /** Gives the request its own copies of the service's dynamic fields, in their order. */
    fun createDynamicFieldsFromService() {
        dynamicFields = service.serviceDynamicFields.orEmpty()
            .map { it.copy() }
            .sortedBy { it.fieldOrder ?: Int.MAX_VALUE }
            .toMutableList()
    }

    /** True when every dynamic field holds a valid value. */
    fun validateRequestDynamicFields(): Boolean = dynamicFields.orEmpty().all { it.isFieldValid() }

    fun addPhoto(photo: AttachedFile) {
        photos.add(photo)
    }

    fun addFile(file: AttachedFile) {
        files.add(file)
    }
}
