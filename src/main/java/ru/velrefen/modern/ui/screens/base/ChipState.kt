/*
 * Parcelable chip data: optional text, badge count defaulting to zero, and a required focus flag.
 */
package ru.velrefen.modern.ui.screens.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.utils.UiText

@Parcelize
data class ChipState(
    val text: UiText? = UiText.DynamicString(""),
    val badgeCount: Long = 0L,
    val isFocused: Boolean
): Parcelable
