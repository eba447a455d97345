package ru.velrefen.modern.data.model

import android.content.Context
import ru.velrefen.domain.models.Document

/** Information about a house: contacts, characteristics, photos and documents. */
data class HouseInfo(
    var description: String? = null,
    var phone: String? = null,
    var website: String? = null,
    var email: String? = null,
    var additionalHouseInfo: AdditionalHouseInfo? = null,
    var houseTelephones: List<HouseTelephone>? = null,
    var orgTelephones: List<HouseTelephone>? = null,
    var houseName: String? = null,
    var photos: List<HouseFile>? = null,
    var documents: List<Document>? = null
) {
    /** The phone as the user reads it (+7 (xxx) xxx-xx-xx), or as given when it does not parse. */
    fun getFormattedPhone(context: Context): String? {
        val digits = phone?.filter { it.isDigit() } ?: return null
        if (digits.length != 11) return phone
        return "+7 (${digits.substring(1, 4)}) ${digits.substring(4, 7)}-${digits.substring(7, 9)}-${digits.substring(9)}"
    }
}
