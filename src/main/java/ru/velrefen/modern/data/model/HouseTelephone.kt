/*
 * A named phone in the house or organization phone lists of HouseInfo.
 */
package ru.velrefen.modern.data.model

data class HouseTelephone(
    var name: String? = null,
    var phone: String? = null
)
