package ru.velrefen.modern.ui.screens.services.subcategory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.Service

/** The list of the subcategory screen: the children of the opened category. */
sealed class SubcategoryState : Parcelable {
    @Parcelize
    data object Loading : SubcategoryState()

    @Parcelize
    data object Error : SubcategoryState()

    @Parcelize
    data class Loaded(val subcategoryList: List<Service>) : SubcategoryState()
}
