package ru.velrefen.domain.models

import com.google.gson.annotations.SerializedName

/** One page of a paged list as the API returns it. */
data class PageInfo<T>(
    val results: List<T>? = null,
    @SerializedName("hasMore")
    val isHasMore: Boolean = false,
    val total: Int = 0
)
