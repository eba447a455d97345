package ru.velrefen.domain.models

/** A personal account the user adds or checks: its number, a sum from a receipt and its date. */
data class AccountData(
    var accountNumber: String? = null,
    var utilitiesBalance: Long? = null,
    var date: String? = null
)
