/*
 * Parcelable account record with a nullable system id, account number and address.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AisAccount(
    var accountSystemId: String? = null,
    var accountNumber: String? = null,
    var address: String? = null
) : Parcelable
