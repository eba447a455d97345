package ru.velrefen.modern.ui.screens.services.category.category_fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** The body of the category screen: its banner, title, description and the services in it. */
sealed class CategoryFragmentState : Parcelable {
    @Parcelize
    data object Loading : CategoryFragmentState()

    @Parcelize
    data object Error : CategoryFragmentState()

    /** [services] holds Service items, and a ServicesOffer last when the category has an offer. */
    @Parcelize
    data class Loaded(
        val tilesView: String?,
        val bannerUrl: String?,
        val title: String?,
        val description: String?,
        val services: @RawValue List<Any?>,
    ) : CategoryFragmentState()
}
