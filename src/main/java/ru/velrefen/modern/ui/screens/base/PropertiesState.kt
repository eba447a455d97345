/*
 * Parcelable three-way state for loading properties: in progress, loaded with a possibly null
 * Properties object, or failed.
 */
package ru.velrefen.modern.ui.screens.base

import android.os.Parcelable
import java.util.Properties
import kotlinx.parcelize.Parcelize

sealed class PropertiesState : Parcelable {
    @Parcelize
    object Loading : PropertiesState()

    @Parcelize
    data class Loaded(
        val properties: Properties?
    ) : PropertiesState()

    @Parcelize
    object Error : PropertiesState()
}
