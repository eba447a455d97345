/*
 * A rating value with an optional comment, both nullable.
 */
package ru.velrefen.domain.models

data class RateInfo(
    var rate: Int? = null,
    var comment: String? = null
)
