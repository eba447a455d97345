package ru.velrefen.modern.ui.screens.house_info.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The rows of the house's additional information, already formatted for display. */
@Parcelize
data class AdditionalHouseInfoFragmentData(
    val entrancesCount: String,
    val flatsCount: String,
    val commonSpace: String,
    val livingSpace: String,
    val dateOfConstruction: String,
    val cadastralNumber: String,
    val isChevronShown: Boolean,
) : Parcelable
