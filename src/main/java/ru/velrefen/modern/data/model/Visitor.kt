package ru.velrefen.modern.data.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** A visitor of a pass request. */
@Parcelize
data class Visitor(
    var displayName: String? = null,
    var email: String? = null,
    var passData: PassData? = null,
    var id: Int = 0
) : Parcelable {
    @IgnoredOnParcel
    var name: String
        get() = displayName.orEmpty()
        set(value) {
            displayName = value
        }

    fun changeId(id: Int) {
        this.id = id
    }
}
