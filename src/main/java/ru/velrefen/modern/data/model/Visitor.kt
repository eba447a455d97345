package ru.velrefen.modern.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A visitor of a pass request. */
@Parcelize
data class Visitor(
    var displayName: String? = null,
    var email: String? = null,
    var passData: PassData? = null,
    var id: Int = 0
) : Parcelable {
    var name: String?
        get() = displayName
        set(value) {
            displayName = value
        }

    fun changeId(id: Int) {
        this.id = id
    }
}
