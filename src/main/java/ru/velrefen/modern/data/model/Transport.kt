package ru.velrefen.modern.data.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** A vehicle of a pass request. index tells the vehicles of one request apart. */
@Parcelize
data class Transport(
    var id: Long? = null,
    var vehicleId: Long? = null,
    var plate: String? = null,
    var model: String? = null,
    var color: String? = null,
    var email: String? = null,
    var displayName: String? = null,
    var isInternational: Boolean = false,
    var isActive: Boolean = true,
    var passData: PassData? = null,
    var index: Long = 0
) : Parcelable {
    @IgnoredOnParcel
    var firm: String
        get() = model.orEmpty()
        set(value) {
            model = value
        }

    @IgnoredOnParcel
    var number: String
        get() = plate.orEmpty()
        set(value) {
            plate = value
        }

    /** A copy that keeps the index, id and the fields the user fills. */
    fun lightCopy(transport: Transport): Transport =
        Transport(id = transport.id, plate = transport.plate, model = transport.model, color = transport.color,
            isInternational = transport.isInternational, index = transport.index)
}
