/*
 * Parcelable single isDebtor flag, false unless the data sets it.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DebtorInfo(
    var isDebtor: Boolean = false
) : Parcelable
