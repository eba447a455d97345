package ru.velrefen.domain.models

/** Settings of the management company that switch parts of the app. */
data class Properties(
    var isRepairActive: Boolean = false,
    var mirCashbackUrl: String? = null,
    var mobilePayments: Boolean = false,
    var isTariffsEnabled: Boolean = false,
    var isMobileItemInfoUIenable: Boolean = false,
    var isContactPersonActive: Boolean = false,
    var bonusBeforePayServiceUrl: String? = null
)
