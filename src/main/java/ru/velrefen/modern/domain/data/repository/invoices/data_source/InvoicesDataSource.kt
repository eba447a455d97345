/*
 * Pages invoices from the billing endpoint for a Paging 3 pager, keyed by zero-based page number
 * with a fixed page size. load fetches one page filtered by the optional status list and turns the
 * body into a Page with its neighbouring keys. On any failure it reports the error to the callback
 * before returning an Error. getRefreshKey picks the page near the current scroll anchor for
 * reloads.
 */
package ru.velrefen.modern.domain.data.repository.invoices.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PageInfo
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser

private const val DEFAULT_PAGE_SIZE = 10

class InvoicesDataSource(
    private val invoiceStatus: List<String>?,
    private val apiService: APIMethodsNew,
    private val onErrorListener: (ErrorModelNew) -> Unit
) : PagingSource<Int, Invoice>() {

    override fun getRefreshKey(state: PagingState<Int, Invoice>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // An anchor page with prevKey 2 or nextKey 4 reloads page 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Invoice> {
        return try {
            // The first load has no key, so it starts at page 0.
            val page = params.key ?: 0

            val response = apiService.getBillings(invoiceStatus.orEmpty(), page, DEFAULT_PAGE_SIZE)
            // An unsuccessful response fails the load with its parsed error.
            if (!response.isSuccessful) throw ErrorParser.parseError(response)

            // A missing body is treated as a last page with no items, and null entries are
            // dropped.
            val hasMoreItems = response.body()?.isHasMore ?: false
            val loadedItems = response.body()?.results?.filterNotNull() ?: listOf()
            val nextKey = if (hasMoreItems) page + 1 else null

            // Page 0 gets no prevKey, which stops prepends; page 2 with more items gives keys 1
            // and 3.
            LoadResult.Page(data = loadedItems, prevKey = if (page > 0) page - 1 else null, nextKey = nextKey)
        } catch (e: Throwable) {
            // Errors already of type ErrorModelNew are passed on as they are, while others are
            // wrapped with their message, or an empty one.
            onErrorListener.invoke(e as? ErrorModelNew ?: ErrorModelNew(e.message.orEmpty()))
            LoadResult.Error(e)
        }
    }

}
