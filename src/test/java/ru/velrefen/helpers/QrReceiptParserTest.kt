/*
 * Checks the payment QR parser on four inputs: a full receipt, a text with a different separator,
 * a text without a payment header, and a round trip through toQrDataString.
 */
package ru.velrefen.helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.velrefen.domain.models.QrData
import ru.velrefen.utils.toQrDataString

class QrReceiptParserTest {

    @Test
    fun paymentQrFillsTheForm() {
        // The fields come in a different order than toQrDataString writes them, and MiddleName is
        // absent, so the parser must place fields by key and leave a missing one null.
        val qr = "ST00012|Name=ООО Ромашка|PersonalAcc=40702810000000000001|BankName=Банк|BIC=044525000|" +
            "CorrespAcc=30101810400000000225|PayeeINN=7700000000|Purpose=ЖКУ|PaymPeriod=032024|" +
            "PersAcc=123456|PayerAddress=ул. Ленина, 1|LastName=Иванов|FirstName=Иван|Sum=150050"

        val data = QrReceiptParser.parse(qr)

        assertEquals("ООО Ромашка", data.recipientName)
        assertEquals("40702810000000000001", data.personalAcc)
        assertEquals("044525000", data.bic)
        assertEquals("7700000000", data.payeeINN)
        assertEquals("ЖКУ", data.purpose)
        assertEquals("123456", data.persAcc)
        assertEquals("ул. Ленина, 1", data.payerAddress)
        assertEquals("Иван", data.firstName)
        assertEquals(150050L, data.sum)
        assertNull(data.middleName)
    }

    @Test
    fun separatorIsTheCharacterAfterTheHeader() {
        // The header ends in a different digit here and is followed by '#'. The parser takes the
        // character after the header as the separator.
        val data = QrReceiptParser.parse("ST00011#Name=Вода#Sum=100")

        assertEquals("Вода", data.recipientName)
        assertEquals(100L, data.sum)
    }

    @Test(expected = IllegalArgumentException::class)
    fun textThatIsNotAPaymentQrIsRefused() {
        QrReceiptParser.parse("https://example.org")
    }

    @Test
    fun formTextReadsBackTheSameRequisites() {
        val data = QrData(purpose = "Капремонт", bic = "044525000", persAcc = "42", payerAddress = "ул. Мира, 5", sum = 990)

        // Equality holds only if parsing yields QrData's defaults for every field the string
        // leaves out, and reads Sum back as the same number.
        assertEquals(data, QrReceiptParser.parse(data.toQrDataString()))
    }
}
