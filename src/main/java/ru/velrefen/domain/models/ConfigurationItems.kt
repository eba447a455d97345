package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The user's base item and the items he operates. */
@Parcelize
data class ConfigurationItems(
    var basicConfigurationItem: ConfigurationItem? = null,
    var operationConfigurationItems: List<ConfigurationItem>? = null
) : Parcelable
