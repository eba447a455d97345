/*
 * Paging source for the news. Each load asks AdvertsRepository for one page of ADVERTS_PAGE_SIZE
 * items, with the given sort and no category. It maps the response to a Page or an Error.
 */
package ru.velrefen.modern.domain.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.net.HttpURLConnection
import ru.velrefen.modern.data.model.Advert
import ru.velrefen.modern.data.network.utils.ErrorParser
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepository

private const val ADVERTS_PAGE_SIZE = 10

/**
 * Pages of the news, zero-based. A 401 (session ended) calls onLogout; every failed load ends in
 * LoadResult.Error with the parsed error.
 */
class AdvertsDataSource(
    private val sort: String,
    private val advertsRepository: AdvertsRepository,
    private val onLogout: () -> Unit
) : PagingSource<Int, Advert>() {

    /**
     * Refresh reloads the page nearest the anchor, taking its nextKey minus one, so nextKey 3
     * gives key 2. With no anchor or no nextKey it returns null, and load starts again from page
     * 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Advert>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.nextKey?.minus(1) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Advert> {
        val page = params.key ?: 0
        return try {
            val response = advertsRepository.getNews(sort, null, page, ADVERTS_PAGE_SIZE)
            if (!response.isSuccessful) {
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) onLogout()
                return LoadResult.Error(ErrorParser.parseError(response))
            }
            val body = response.body()
            // A missing body gives an empty page with no nextKey, which ends the list; page 0 has
            // no prevKey.
            LoadResult.Page(
                data = body?.results.orEmpty(),
                prevKey = if (page > 0) page - 1 else null,
                nextKey = if (body?.isHasMore == true) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
