/*
 * Wraps a nullable AdvertCategory list that defaults to null.
 */
package ru.velrefen.domain.models

data class AdvertCategoriesResultResponse(
    var results: List<AdvertCategory>? = null
)
