/*
 * A review: a numeric rate and its text, both optional.
 */
package ru.velrefen.domain.models

data class ReviewData(
    var rate: Int? = null,
    var text: String? = null
)
