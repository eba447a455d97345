/*
 * Implements the invoice repository on top of APIMethodsNew. Lists are paged through Jetpack
 * Paging, with InvoicesDataSource loading the pages. The count and detail requests run in
 * modelScope, inherited from BaseCoroutineModel. Each registers its error callback with
 * setOnErrorListener before launching, then switches to Dispatchers.Main to deliver either the
 * response body or an ErrorParser result.
 */
package ru.velrefen.modern.domain.data.repository.invoices

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.models.BaseCoroutineModel
import ru.velrefen.domain.interactor.InvoiceModelOperations
import ru.velrefen.domain.models.Invoice
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser
import ru.velrefen.modern.domain.data.repository.invoices.data_source.InvoicesDataSource
import ru.velrefen.modern.domain.model.BillingCount

/**
 * Page size for the Pager. PagingConfig derives its default initial load from it, three pages or
 * 30 items, and its default prefetch distance.
 */
private const val VISIBLE_BIllS_COUNT = 10

internal class InvoicesRepositoryImpl(
    private val apiService: APIMethodsNew
) : BaseCoroutineModel(), InvoicesRepository {
    override fun getBillings(
        invoiceFilter: List<String>?,
        onSuccessListener: (Flow<PagingData<Invoice>>) -> Unit,
        onErrorListener: (ErrorModelNew) -> Unit,
    ) {
        // The Flow is handed over at once, and no request runs until the caller collects it. The
        // factory builds a fresh InvoicesDataSource on every invalidation, because a PagingSource
        // cannot be reused.
        onSuccessListener.invoke(
            Pager(
                config = PagingConfig(
                    pageSize = VISIBLE_BIllS_COUNT,
                ),
                pagingSourceFactory = {
                    InvoicesDataSource(invoiceFilter, apiService) {
                        // Each data source forwards its load errors here.
                        onErrorListener.invoke(it)
                    }
                }
            ).flow
        )
    }

    override fun getBillingCount(
        filter: List<String>,
        onSuccess: (BillingCount) -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) {
        setOnErrorListener {
            onError.invoke(it)
        }
        modelScope.launch {
            apiService.getBillingCount(filter).let { response ->
                // Callbacks on the main thread, as every other repository's.
                withContext(Dispatchers.Main) {
                    // A null response makes this value null, which falls to else, so a missing
                    // response and an HTTP failure both go through ErrorParser.
                    when (response?.isSuccessful) {
                        true -> {
                            val data = response.body()
                            // A successful reply without a body or count reports 0 rather than an
                            // error.
                            val count = data?.count ?: 0L
                            onSuccess.invoke(BillingCount(count))
                        }

                        else -> onError.invoke(ErrorParser.parseError(response))
                    }
                }
            }
        }
    }

    override fun getBillingInfo(
        id: Long,
        onSuccess: (response: Invoice?) -> Unit,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener
    ) {

        setOnErrorListener(onErrorListener)
        modelScope.launch {
            // If getBilling returns null, the block is skipped and neither callback fires, whereas
            // getBillingCount sends null to onError.
            apiService.getBilling(id)?.also {
                withContext(Dispatchers.Main) {
                    when (it.isSuccessful) {
                        true -> {
                            // A successful reply with an empty body passes null to onSuccess.
                            onSuccess.invoke(it.body())
                        }

                        else -> onErrorListener.onError(ErrorParser.parseError(it))
                    }
                }
            }
        }
    }

    override fun getPaymentWaitingCount(
        invoicesCountListener: InvoiceModelOperations.InvoicesCountListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    ) {
        TODO("Not yet implemented")
    }

    override fun reject(
        invoiceId: Long,
        rejectInvoiceListener: InvoiceModelOperations.RejectInvoiceListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    ) {
        TODO("Not yet implemented")
    }
}
