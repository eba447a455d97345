/*
 * Declares a year-keyed item whose observable state is constrained to a YearItemState subtype.
 */
package ru.velrefen.modern.domain.data.model

import androidx.compose.runtime.MutableState

import ru.velrefen.modern.ui.screens.base.YearItemState

interface YearItemData<T : YearItemState<*>> {

    val year: Int
    var state: MutableState<T>
}
