package ru.velrefen.modern.domain.data.repository.adverts

import retrofit2.Response
import ru.velrefen.domain.models.PageInfo
import ru.velrefen.modern.data.model.Advert

/** The news (adverts) of the management company. */
interface AdvertsRepository {
    suspend fun getNews(sort: String, categoryId: Long?, page: Int, size: Int): Response<PageInfo<Advert>>
}
