/*
 * Holds one personal account, null until a response supplies it.
 */
package ru.velrefen.domain.models

data class PaymentStatistics(
    var personalAccount: PersonalAccount? = null
)
