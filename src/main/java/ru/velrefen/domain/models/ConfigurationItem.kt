/*
 * Parcelable address record of the user, with its personal account, meter indication date, access
 * role, emergency and feature flags. Gson maps the JSON key personalAccount onto the
 * personalAccounts field through @SerializedName.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.meters.MeterIndicationDate

/** An address (flat, house, parking place...) of the user, with its personal account. */
@Parcelize
data class ConfigurationItem(
    var id: Long = 0,
    var name: String? = null,
    var nameForClient: String? = null,
    var description: String? = null,
    var isVisibleOnApp: Boolean? = null,
    var address: Address? = null,
    @SerializedName("personalAccount")
    var personalAccounts: PersonalAccount? = null,
    var indicationDate: MeterIndicationDate? = null,
    var accessRole: String? = null,
    var hasEmergencies: Boolean? = null,
    var emergenciesCount: Int? = null,
    var isHouse: Boolean? = null,
    var isServices: Boolean? = null,
    var isJournal: Boolean? = null,
    var fullDescription: String? = null,
    var addressConfirmed: Boolean? = null,
    var department: Department? = null
) : Parcelable {

    @IgnoredOnParcel
    var personalAccount: PersonalAccount?
        get() = personalAccounts
        set(value) {
            personalAccounts = value
        }
}
