package ru.velrefen.modern.ui.screens.services.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A chip of the catalogue: the root or one top-level category. */
@Parcelize
data class ServiceChips(
    val id: Long,
    val name: String,
    val iconUrlBase: String?,
) : Parcelable
