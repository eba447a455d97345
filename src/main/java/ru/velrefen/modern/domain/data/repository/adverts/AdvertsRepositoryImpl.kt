/*
 * AdvertsRepository that forwards getNews straight to APIMethodsNew, passing sort, category, page
 * and size unchanged and returning the raw Retrofit Response for callers to check.
 */
package ru.velrefen.modern.domain.data.repository.adverts

import retrofit2.Response
import ru.velrefen.domain.models.PageInfo
import ru.velrefen.modern.data.model.Advert
import ru.velrefen.modern.data.network.APIMethodsNew

class AdvertsRepositoryImpl(private val apiService: APIMethodsNew) : AdvertsRepository {
    override suspend fun getNews(sort: String, categoryId: Long?, page: Int, size: Int): Response<PageInfo<Advert>> =
        apiService.getNews(sort, categoryId, page, size)
}
