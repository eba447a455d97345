/*
 * Fixed sample objects for previews and tests: an address, configuration items, visitors,
 * transport, a service and its list, attached documents and an invoice. Several values are built
 * from others: the configuration items embed testAddress, and testInvoice bills testServiceList,
 * which repeats testService. Top-level properties in one Kotlin file are initialized top to
 * bottom, so anything a later value reads (testAddress, testService, testServiceList) must stay
 * declared above it.
 */
package ru.velrefen.modern.helpers

import ru.velrefen.domain.models.Address
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.InvoiceStatus
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.data.model.PassData
import ru.velrefen.modern.data.model.Transport
import ru.velrefen.modern.data.model.Visitor

val testAddress = Address(
    id = 874926,
    city = "WRДЕМО ДЕМО Москва",
    street = "1-й Тестовый переулок",
    building = "11",
    fraction = null,
    apartment = "1",
    presentationString = "г. WRДЕМО ДЕМО Москва, ул. 1-й Тестовый переулок, д. 11, 1",
)

/**
 * Holds the same testAddress instance as every item produced by testConfigurationItem, so all of
 * them report one address.
 */
val testConfigurationItem = ConfigurationItem(
    id = 64976,
    name = "Квартира 1",
    description = null,
    fullDescription = null,
    addressConfirmed = false,
    address = testAddress,
    personalAccounts = null,
    indicationDate = null,
    accessRole = "OWNER",
    hasEmergencies = false,
    emergenciesCount = 0,
    isHouse = false,
    isServices = false,
    isJournal = false
)

/**
 * The two visitors have ids 0 and 1, and distinct plates, so list items can be told apart; only
 * the second has a pass comment.
 */
val testVisitorsList = listOf(
    Visitor(
        displayName = "Домопультов Домопульт",
        email = "visitor1@mail.example",
        passData = PassData(0, plate = "1234567890", isPermanent = false),
        id = 0,
    ),
    Visitor(
        displayName = "Домопультович Домопультус",
        email = "visitor2@mail.example",
        passData = PassData(0, plate = "9876543210", comment = "Just cause", isPermanent = false),
        id = 1,
    )
)

/**
 * The two booleans after displayName are passed by position and are the same in both entries; the
 * entries differ in createdFromCalendarEvent, false then true, so the list covers both values.
 */
val testTransportList = listOf(
    Transport(
        id = 0,
        vehicleId = 0,
        plate = "A989DO92",
        model = "Хендай",
        color = "Черный",
        email = "Hyundai@mail.example",
        displayName = "Домопультов Домопульт",
        false,
        true,
        PassData(0, createdFromCalendarEvent = false)
    ),
    Transport(
        id = 1,
        vehicleId = 1,
        plate = "E123GC45",
        model = "Киа",
        color = "Белый",
        email = "Kia@mail.example",
        displayName = "Домопультович Домопультус",
        false,
        true,
        PassData(0, createdFromCalendarEvent = true)
    )
)

val testService = Service(
    id = 5654L,
    displayName = "Test service name",
    description = null,
    iconUrl = null,
    singleRequest = true,
    fullName = "Test service full name",
    productName = null,
    color = "#f5a623",
    isAvailable = true
)

/**
 * Dates are plain strings in day.month.year form and are not parsed here.
 */
val testDocumentsList = listOf(
    TestAttachedFile(
        name = "testfile1.doc",
        date = "24.02.2022",
    ),
    TestAttachedFile(
        name = "testfile2.doc",
        date = "09.03.2022",
    ),
    TestAttachedFile(
        name = "testfile3.doc",
        date = "16.03.2022",
    ),
)


/**
 * Holds three references to one testService object, so every entry has the same id, 5654.
 */
val testServiceList = arrayListOf<Service>(testService, testService, testService)

/**
 * The status is the enum's statusName string rather than the enum value; paymentServiceBasis names
 * only four arguments and relies on Service's defaults for the rest.
 */
val testInvoice = Invoice(
    id = 0L,
    sum = 3150.0,
    creationDate = "2022-02-24T06:00:00Z",
    status = InvoiceStatus.STATUS_PAYMENT_WAITING.statusName,
    billNumber = "176562716451",
    itemLocation = "Domopultovskaja street, 1",
    billServices = testServiceList,
    paymentServiceBasis = Service(fullName = "Full name", productName = "Product name", priceType = 3)
)

/**
 * Passes explicit ids 1, 2 and 3, so these items are predictable, "Квартира 1" through "Квартира
 * 3", and the random fallback is never used.
 */
val configurationItemsList = listOf(testConfigurationItem(1), testConfigurationItem(2), testConfigurationItem(3))

/**
 * When id is null, one random value is drawn and reused for id, name and description so they
 * agree; a draw of 42 gives id 42, name "Квартира 42" and description "Test name 42". Random ids
 * come from 0 to 100 inclusive and can repeat across calls.
 */
fun testConfigurationItem(id: Long? = null): ConfigurationItem {
    // This value is drawn on every call, even when an id is supplied and it goes unused.
    val random = (0L..100L).random()
    return ConfigurationItem(
        id = id ?: random,
        name = "Квартира ${id ?: random}",
        description = "Test name ${id ?: random}",
        fullDescription = null,
        addressConfirmed = false,
        address = testAddress,
        personalAccounts = null,
        indicationDate = null,
        accessRole = "OWNER",
        hasEmergencies = false,
        emergenciesCount = 0,
        isHouse = false,
        isServices = false,
        isJournal = false
    )
}
