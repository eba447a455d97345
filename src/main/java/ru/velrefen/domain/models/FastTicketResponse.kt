/*
 * Holds an Int id that defaults to 0 and a non-null BonusBeforePayInfo.
 */
package ru.velrefen.domain.models

data class FastTicketResponse(
    var id: Int = 0,
    var bonusBeforePayInfo: BonusBeforePayInfo = BonusBeforePayInfo()
)
