/*
 * Exercises NewKppCreateRequestViewModel's vehicle list and its checks before sending, against a
 * KppRequestModelOperations proxy. The proxy records search queries, answers every search with one
 * vehicle of id 7 and counts createRequest calls. Dependencies that the tests do not reach are
 * null-answering proxies made by unused. Changes to transportList are read right after idling the
 * main looper. Screen state is awaited through awaitState, because the intents reduce it off the
 * main thread.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.velrefen.domain.interactor.KppRequestModelOperations
import ru.velrefen.domain.interactor.SuccessListener
import ru.velrefen.modern.data.model.Transport
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase
import ru.velrefen.modern.domain.usecase.services.GetServiceNameUiTextUseCase
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestState
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel

@RunWith(RobolectricTestRunner::class)
class NewKppCreateRequestViewModelTest {

    /**
     * Builds a proxy for interface T whose every method returns null.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Each query string passed to getTransports, in order.
     */
    private val queries = mutableListOf<String>()
    private var createCalls = 0

    /** The backend finds one vehicle for any query and counts the requests sent. */
    private val kppRequestModel = Proxy.newProxyInstance(
        KppRequestModelOperations::class.java.classLoader, arrayOf(KppRequestModelOperations::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getTransports" -> {
                // Answers synchronously through the SuccessListener in args[1] with a single
                // vehicle of id 7, whatever the query.
                queries += args[0] as String
                @Suppress("UNCHECKED_CAST")
                (args[1] as SuccessListener<List<Transport>>).onSuccess(listOf(Transport(id = 7, plate = "А123ВС77", model = "Lada")))
            }
            "createRequest" -> createCalls++
        }
        // Both getTransports and createRequest, like every other method, return null to the
        // caller.
        null
    } as KppRequestModelOperations

    /**
     * JUnit 4 makes a new test-class instance for each test, so each test gets its own view model,
     * query list and call counter.
     */
    private val viewModel = NewKppCreateRequestViewModel(
        SavedStateHandle(), unused(), unused(), unused(), kppRequestModel,
        GetConfigurationItemByIdUseCase(unused()), GetServiceNameUiTextUseCase(), unused()
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The intents run off the main thread: waits (up to 5 s) for the state they reduce. */
    private fun awaitState(predicate: (NewKppCreateRequestState) -> Boolean): NewKppCreateRequestState = runBlocking {
        // first suspends until a state matches; withTimeout cancels after 5 s with a
        // TimeoutCancellationException, which fails the test.
        withTimeout(5_000) { viewModel.container.stateFlow.first(predicate) }
    }

    @Test
    fun vehicleSearchStartsFromTwoCharacters() {
        // A one-character query triggers no search at all.
        viewModel.searchTransports(0, "А")
        assertTrue(queries.isEmpty())
        viewModel.searchTransports(0, "А1")
        idle()
        assertEquals(listOf("А1"), queries)
        // Entry 0's number takes the typed query even before any result is picked.
        assertEquals("А1", viewModel.transportList[0].number)
        assertEquals(1, awaitState { it.showSearchTransportsResult.value.isNotEmpty() }.showSearchTransportsResult.value.size)
    }

    @Test
    fun pickedVehicleTakesTheEntryAndKeepsItsIndex() {
        viewModel.addTransport(Transport(index = 1))
        // The picked vehicle's plate and id replace the entry's values, while index 1 stays as it
        // was.
        viewModel.chooseTransportFromSearch(1, Transport(id = 7, plate = "А123ВС77", model = "Lada"))
        idle()
        assertEquals("А123ВС77", viewModel.transportList[1].number)
        assertEquals(1L, viewModel.transportList[1].index)
        assertEquals(7L, viewModel.transportList[1].id)
    }

    @Test
    fun deletingAVehicleRenumbersTheIndexesNotTheIds() {
        viewModel.addTransport(Transport(index = 1))
        viewModel.addTransport(Transport(index = 2, id = 7))
        // The list starts with entry 0, and the two additions give indexes 0, 1 and 2. Deleting 1
        // leaves old entries 0 and 2, renumbered to 0 and 1, and the second still has id 7.
        viewModel.deleteTransport(1)
        idle()
        assertEquals(listOf(0L, 1L), viewModel.transportList.map { it.index })
        assertEquals(7L, viewModel.transportList[1].id)
    }

    @Test
    fun aRequestWithNoDateOrNoGuestIsNotSent() {
        // With no cached service there are no dynamic fields, so isDynamicFieldsFillError stays
        // false.
        viewModel.cachedService = null
        viewModel.sendRequest()
        idle()
        // No date and no visitor name were set, so both errors are raised and createRequest is
        // never called.
        val state = awaitState { it.isDateError }
        assertEquals(0, createCalls)
        assertTrue(state.isVisitorError)
        assertFalse(state.isDynamicFieldsFillError)
    }

    @Test
    fun aVisitorWithALocalNumberThatIsNotAPlateIsRejected() {
        viewModel.setWhenDate(Date())
        viewModel.changeVisitorName(0, "Иван Петров")
        viewModel.changeTransportName(0, "Lada")
        // Entry 0's number comes from the search text, as the first test shows; here it is "12345"
        // with no picked result.
        viewModel.searchTransports(0, "12345")
        viewModel.sendRequest()
        idle()
        assertTrue(awaitState { it.isTransportError }.isTransportError)
        assertEquals(0, createCalls)
    }
}
