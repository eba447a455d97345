/*
 * A photo of a house in HouseInfo.photos: its name and url.
 */
package ru.velrefen.modern.data.model

data class HouseFile(
    var name: String? = null,
    var url: String? = null
)
