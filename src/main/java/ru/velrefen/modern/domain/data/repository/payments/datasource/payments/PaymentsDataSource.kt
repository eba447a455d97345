package ru.velrefen.modern.domain.data.repository.payments.datasource.payments

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.Payment
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser

class PaymentsDataSource(
    private val pageSize: Int,
    private val personalAccountId: Long,
    private val serviceTypes: List<String>,
    private val apiService: APIMethodsNew,
    private val onErrorListener: (ErrorModelNew) -> Unit
) : PagingSource<Int, Payment>() {

    /**
     * Page numbers are the keys, so the page next to the anchor is found from a neighbour's key:
     * prevKey + 1, else nextKey - 1. A lone page has neither, so this gives null and refresh starts
     * again at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Payment>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Payment> {
        return try {
            // The first load has no key and starts at page 0.
            val nextPage = params.key ?: 0
            val response = apiService.getUtilitiesAndTicketsPayments(
                personalAccountId,
                nextPage,
                pageSize,
                serviceTypes
            )
            // An unsuccessful response fails the load with its parsed error.
            if (!response.isSuccessful) throw ErrorParser.parseError(response)
            val page = response.body()
            // A missing body or results list gives an empty page with no next key, which ends
            // paging.
            LoadResult.Page(
                data = page?.results ?: listOf(),
                prevKey = if (nextPage > 0) nextPage - 1 else null,
                nextKey = if (page?.isHasMore == true) nextPage + 1 else null
            )
        } catch (e: CancellationException) {
            // Leaving the screen cancels the load: no failure to report.
            throw e
        } catch (e: Throwable) {
            // The listener hears of every failure, with an empty text when the exception has no
            // message.
            onErrorListener(e as? ErrorModelNew ?: ErrorModelNew(e.message ?: ""))
            LoadResult.Error(e)
        }
    }
}
