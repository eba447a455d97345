/*
 * Parcelable holder of one nullable url, and FastTicketResponse defaults to an empty instance of
 * it.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusBeforePayInfo(
    var url: String? = null
) : Parcelable
