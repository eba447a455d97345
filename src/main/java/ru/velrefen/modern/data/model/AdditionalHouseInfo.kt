/*
 * Holds a house's characteristics and turns them into display strings. Each formatted getter gives
 * an empty string for a missing value rather than "null" or a zero, and both areas go through
 * formatSpace.
 */
package ru.velrefen.modern.data.model

import com.google.gson.annotations.SerializedName

/** Characteristics of a house. */
data class AdditionalHouseInfo(
    var livingSpace: Double? = null,
    var commonSpace: Double? = null,
    var flatsCount: Int? = null,
    var entrancesCount: Int? = null,
    var minFloor: Int? = null,
    var maxFloor: Int? = null,
    var floorsCount: Int? = null,
    var cadastralNumber: String? = null,
    @SerializedName("kad_number")
    var kad_number: String? = null,
    var dateOfCommission: String? = null,
    var dateOfConstruction: String? = null
) {
    val entrancesCountString: String get() = entrancesCount?.toString() ?: ""
    val flatsCountString: String get() = flatsCount?.toString() ?: ""
    /**
     * A missing area shows as empty, not as "0,0 м²".
     */
    val formattedCommonSpace: String get() = commonSpace?.let { formatSpace(it) } ?: ""
    val formattedLivingSpace: String get() = livingSpace?.let { formatSpace(it) } ?: ""
    val formattedDateOfConstruction: String get() = dateOfConstruction ?: ""

    /** The details block opens only when there is something in it. */
    val isChevronShown: Boolean
        get() = livingSpace != null || commonSpace != null || flatsCount != null || entrancesCount != null ||
                !cadastralNumber.isNullOrBlank() || !dateOfConstruction.isNullOrBlank()

    /**
     * One decimal with a comma as separator, e.g. 52.34 gives "52,3 м²"; "%.1f" uses the default
     * locale, and the replace turns a point into a comma when that locale gives one.
     */
    private fun formatSpace(space: Double): String = "%.1f".format(space).replace('.', ',') + " м²"
}
