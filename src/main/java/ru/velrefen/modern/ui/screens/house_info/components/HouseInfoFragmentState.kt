/*
 * Holds the screen's house data as either a loading marker or a loaded record. Both are
 * Parcelable, so the state can be saved and restored.
 */
package ru.velrefen.modern.ui.screens.house_info.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.Document

/** The house's information: loading, or what the server gave for the chosen address. */
sealed class HouseInfoFragmentState : Parcelable {
    @Parcelize
    data object Loading : HouseInfoFragmentState()

    /**
     * Every field is nullable, so each part of the UI must handle its own missing value.
     */
    @Parcelize
    data class Loaded(
        val imageUrl: String?,
        val name: String?,
        val description: String?,
        val phoneNumber: String?,
        val email: String?,
        val website: String?,
        val additionalHouseInfoFragmentData: AdditionalHouseInfoFragmentData?,
        val documentsList: List<Document>?,
    ) : HouseInfoFragmentState()
}
