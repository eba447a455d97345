package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.description_fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The description of the request: loading, hidden, or its text and whether it can be edited. */
sealed class DescriptionFragmentState : Parcelable {
    @Parcelize
    data object Loading : DescriptionFragmentState()

    @Parcelize
    data object Gone : DescriptionFragmentState()

    @Parcelize
    data class Loaded(val description: String?, val isEnabled: Boolean) : DescriptionFragmentState()
}
