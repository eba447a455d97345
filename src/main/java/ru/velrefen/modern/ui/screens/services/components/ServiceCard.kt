package ru.velrefen.modern.ui.screens.services.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A service card of the catalogue, built from a Service of the tree. */
@Parcelize
data class ServiceCard(
    val id: Long,
    val title: String,
    val categoryName: String?,
    val parentName: String?,
    val fileUrl: String?,
    val iconUrlBase: String?,
    val tilesView: String?,
    val servicePrice: Double,
    val rangePrice: Float,
    val color: String?,
) : Parcelable
