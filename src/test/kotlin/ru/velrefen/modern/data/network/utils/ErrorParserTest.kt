/*
 * Feeds Retrofit error responses to ErrorParser.parseError: a JSON body's fields are kept, missing
 * ones take defaults from the HTTP status, and a non-JSON body leaves only status-based values.
 */
package ru.velrefen.modern.data.network.utils

import androidx.test.core.app.ApplicationProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import ru.velrefen.App
import ru.velrefen.R

@RunWith(RobolectricTestRunner::class)
class ErrorParserTest {

    @Before
    fun setUp() {
        // The expected title is read through App.context's string resources, so it must be set
        // before each test.
        App.context = ApplicationProvider.getApplicationContext()
    }

    @Test
    fun bodyFieldsWinAndBlanksGetTheStatusDefaults() {
        val body = """{"traceId":"t-1","errorMessage":"Счёт не найден","fields":{"id":"bad"}}"""
            .toResponseBody("application/json".toMediaType())

        val error = ErrorParser.parseError(Response.error<Any>(404, body))

        assertEquals("t-1", error.traceId)
        // The body has no errorCode, so the code is the status as text.
        assertEquals("404", error.errorCode)
        assertEquals("Счёт не найден", error.errorMessage)
        assertEquals(App.context.getString(R.string.error_title_not_found), error.title)
        assertEquals(mapOf("id" to "bad"), error.fields)
    }

    @Test
    fun bodyThatIsNotJsonFallsBackToTheStatus() {
        val error = ErrorParser.parseError(Response.error<Any>(502, "Bad Gateway".toResponseBody(null)))

        assertEquals("502", error.errorCode)
        // Retrofit's Response.error builds its raw response with the message "Response.error()",
        // which is what comes back when the body cannot be parsed.
        assertEquals("Response.error()", error.errorMessage)
    }
}
