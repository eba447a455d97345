package ru.velrefen.modern.ui.components.dialogs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.utils.UiText

/**
 * Whether a question or information dialog is shown. A dialog without a negative button text has
 * one button only; a barcode, when not blank, is shown under the text.
 */
sealed class DialogState : Parcelable {

    @Parcelize
    data class Visible(
        val title: UiText,
        val text: UiText? = null,
        val positiveButtonText: UiText? = null,
        val negativeButtonText: UiText? = null,
        val barcode: UiText? = null
    ) : DialogState()

    @Parcelize
    data object Gone : DialogState()

    @Parcelize
    data object Hidden : DialogState()
}
