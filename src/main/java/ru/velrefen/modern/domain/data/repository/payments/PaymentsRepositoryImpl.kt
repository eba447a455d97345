/*
 * Implements PaymentsRepository on top of APIMethodsNew. The paged payments call returns a Pager
 * flow at once, while every other call launches a coroutine in the injected scope, takes a
 * response with isSuccessful and body(), and switches to Dispatchers.Main before calling onSuccess
 * or onError, with failed responses turned into errors by ErrorParser. Each method first stores
 * its onError in the shared onErrorListener, so the property holds the listener of the latest
 * call.
 */
package ru.velrefen.modern.domain.data.repository.payments

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.Payment
import ru.velrefen.domain.models.PaymentStatistics
import ru.velrefen.domain.models.TurnoverStatement
import ru.velrefen.modern.data.model.PersonalAccountReceipt
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser
import ru.velrefen.modern.domain.data.repository.payments.datasource.payments.PaymentsDataSource

private const val DEFAULT_PAGE_SIZE = 10

/**
 * The scope comes from the caller, so its lifetime and dispatcher decide where requests run and
 * when they stop; once the scope is cancelled, neither callback fires.
 */
class PaymentsRepositoryImpl(
        private val apiService: APIMethodsNew,
        private val coroutineScope: CoroutineScope,
        override var onErrorListener: MVC.ModelOperationsNew.OnErrorListener? = null
) : PaymentsRepository {

    override fun loadUtilitiesAndTicketsPayments(
            personalAccountId: Long,
            serviceTypes: List<String>,
            onSuccess: (Flow<PagingData<Payment>>) -> Unit,
            onError: MVC.ModelOperationsNew.OnErrorListener
    ) {
        onErrorListener = onError
        // The flow is handed back synchronously and loads nothing until collected; Paging calls
        // the factory for each new source generation, for example after a refresh, so each one
        // gets a fresh PaymentsDataSource with page size 10 whose errors go straight to onError.
        onSuccess.invoke(
                Pager(
                        PagingConfig(pageSize = 10),
                        pagingSourceFactory = {
                            PaymentsDataSource(
                                    10,
                                    personalAccountId,
                                    serviceTypes,
                                    apiService
                            ) { onError.onError(it) }
                        }
                ).flow
        )
    }

    override fun loadReceipts(
            personalAccountId: Long,
            serviceType: String,
            year: Int,
            month: Int?,
            onSuccess: (receipts: List<PersonalAccountReceipt>) -> Unit,
            onError: MVC.ModelOperationsNew.OnErrorListener
    ) {
        onErrorListener = onError
        coroutineScope.launch {
            val response = apiService.getReceipts(personalAccountId, serviceType, year, month, 0, 50)
            // Callbacks run on the main thread whatever dispatcher performed the request.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // A successful response with no body passes an empty list.
                    onSuccess.invoke(response.body()?.results.orEmpty())
                } else {
                    onError.onError(ErrorParser.parseError(response))
                }
            }

        }
    }

    @Deprecated("It will be changed soon")
    override fun getReceiptsCount(
            personalAccountId: Long,
            serviceType: String?,
            onSuccess: (count: Int) -> Unit,
            onError: MVC.ModelOperationsNew.OnErrorListener
    ) {
        onErrorListener = onError
        coroutineScope.launch {
            val response = apiService.getReceiptsCount(personalAccountId, serviceType, 0, 50)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // A successful response without a body yields a count of 0, so it cannot be
                    // told apart from an empty result.
                    onSuccess.invoke(response.body()?.total ?: 0)
                } else {
                    onError.onError(ErrorParser.parseError(response))
                }
            }

        }
    }

    override fun loadPaymentStatistics(
            configurationItemId: Long,
            onSuccess: (PaymentStatistics) -> Unit,
            onError: MVC.ModelOperationsNew.OnErrorListener
    ) {
        onErrorListener = onError
        coroutineScope.launch {
            val response = apiService.getPaymentStatistics(configurationItemId)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // A successful response with no body is reported through onError.
                    response.body()?.let(onSuccess) ?: onError.onError(ErrorParser.parseError(response))
                } else {
                    onError.onError(ErrorParser.parseError(response))
                }
            }

        }
    }

    override fun loadOperationHistory(
            personalAccountId: Long,
            debtType: String,
            year: Int,
            onSuccess: (List<TurnoverStatement>) -> Unit,
            onError: MVC.ModelOperationsNew.OnErrorListener
    ) {
        onErrorListener = onError
        coroutineScope.launch {
            // Arguments are positional and ordered differently from getReceipts: here year sits
            // between the fixed 0 and 50, and debtType comes last.
            val response = apiService.getOperationHistory(personalAccountId, 0, year, 50, debtType)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // As in loadReceipts, a body without results yields an empty list rather than
                    // an error.
                    onSuccess.invoke(response.body()?.results.orEmpty())
                } else {
                    onError.onError(ErrorParser.parseError(response))
                }
            }

        }
    }

    override fun getOperationHistoryCount(
        personalAccountId: Long,
        debtType: String?,
        onSuccess: (count: Int) -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) {
        onErrorListener = onError
        coroutineScope.launch {
            // Same order as loadOperationHistory minus the year; a null debtType is passed to the
            // API unchanged.
            val response = apiService.getOperationHistoryCount(personalAccountId, 0, 50, debtType)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    onSuccess.invoke(response.body()?.total ?: 0)
                } else {
                    onError.onError(ErrorParser.parseError(response))
                }
            }

        }
    }
}
