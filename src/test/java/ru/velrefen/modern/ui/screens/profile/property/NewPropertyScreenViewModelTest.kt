/*
 * Drives NewPropertyScreenViewModel through its screen events and records in sent a copy of each
 * AccountData passed to addPersonalAccount on a LoginModelOperations proxy. fill enters a fixed
 * account number and the given sum, optionally picks a period, and presses continue. Each test
 * then checks what, if anything, reached the proxy.
 */
package ru.velrefen.modern.ui.screens.profile.property

import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.AccountData
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenEvent
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel

/** Adding a property: the receipt sum goes in kopecks, and nothing is sent while the form is incomplete. */
@RunWith(RobolectricTestRunner::class)
class NewPropertyScreenViewModelTest {

    /**
     * One entry per addPersonalAccount call; single() in the tests therefore also asserts that
     * exactly one call was made.
     */
    private val sent = mutableListOf<AccountData>()

    private val loginModel = Proxy.newProxyInstance(
        LoginModelOperations::class.java.classLoader, arrayOf(LoginModelOperations::class.java)
    ) { _, method, args ->
        if (method.name == "addPersonalAccount") sent += (args[0] as AccountData).copy()
        // Every proxied method, addPersonalAccount included, returns null.
        null
    } as LoginModelOperations

    private fun fill(sum: String, withPeriod: Boolean = true) = NewPropertyScreenViewModel(loginModel, SavedStateHandle()).apply {
        onEvent(NewPropertyScreenEvent.OnAccountNumberChanged("1234567"))
        onEvent(NewPropertyScreenEvent.OnSumChanged(sum))
        if (withPeriod) onEvent(NewPropertyScreenEvent.OnPeriodPicked(Calendar.getInstance().time))
        onEvent(NewPropertyScreenEvent.OnContinueClicked)
    }

    @Test
    fun sumWithACommaIsSentInKopecks() {
        fill("1520,55")
        // "1520,55" uses a comma as the decimal separator; 1520.55 times 100 is 152055 kopecks.
        assertEquals(152055L, sent.single().utilitiesBalance)
        assertEquals("1234567", sent.single().accountNumber)
    }

    @Test
    fun emptySumCountsAsZero() {
        fill("")
        assertEquals(0L, sent.single().utilitiesBalance)
    }

    @Test
    fun sumThatIsNotANumberOrMissingPeriodSendsNothing() {
        // Each fill builds a fresh view model, and the shared list catches a send from any of the
        // three.
        fill(".")
        fill("1.2.3")
        fill("100", withPeriod = false)
        assertTrue(sent.isEmpty())
    }
}
