/*
 * Parcelable match holding an account number, its address and a nullable configuration item id.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoundAccount(
    var accountNumber: String? = null,
    var address: String? = null,
    var configurationItemId: Long? = null
) : Parcelable
