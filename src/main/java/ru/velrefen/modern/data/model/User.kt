/*
 * Holds the user's profile as a Parcelable so it can be passed between screens; every field is
 * nullable or has a default.
 */
package ru.velrefen.modern.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.user.AdvertisingMailing

/** The user's profile. */
@Parcelize
data class User(
    var id: Long? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var middleName: String? = null,
    var isVerified: Boolean = false,
    var createdDate: String? = null,
    var esiaId: String? = null,
    var mainPhone: String? = null,
    var mainEmail: String? = null,
    var email: String? = null,
    var newNotConfirmedEmail: String? = null,
    var needSendEmail: Boolean? = null,
    var advertisingMailing: AdvertisingMailing? = null
) : Parcelable {
    /**
     * Builds a user from the three name parts alone, leaving every other field at its default.
     */
    constructor(name: String?, lastName: String?, middleName: String?) :
            this(firstName = name, lastName = lastName, middleName = middleName)
}
