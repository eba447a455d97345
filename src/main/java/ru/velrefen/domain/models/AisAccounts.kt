package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Accounts found in the accounting system (AIS) for an address. */
@Parcelize
data class AisAccounts(
    var accounts: List<AisAccount>? = null
) : Parcelable
