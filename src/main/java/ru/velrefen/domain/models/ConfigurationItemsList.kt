/*
 * Parcelable item list that is empty by default, plus an isVerified flag that defaults to false.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigurationItemsList(
    var configurationItems: List<ConfigurationItem> = emptyList(),
    var isVerified: Boolean = false
) : Parcelable
