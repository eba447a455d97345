/*
 * Builds house-information test data: fixed contact constants, extra building details, a HouseInfo
 * keyed by number, and a ready HouseInfoScreenState for previews. The screen state combines the
 * first three shared configuration items from configurationItemsList for the address section with
 * fields copied from houseInfo(1) for the house section. Both dialog states are Gone, so the
 * preview shows only loaded content.
 */
package ru.velrefen.modern.helpers.testdata.testDataGenerators

import ru.velrefen.modern.data.model.AdditionalHouseInfo
import ru.velrefen.modern.data.model.HouseInfo
import ru.velrefen.modern.helpers.configurationItemsList
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.house_info.HouseInfoScreenState
import ru.velrefen.modern.ui.screens.house_info.components.AdditionalHouseInfoFragmentData
import ru.velrefen.modern.ui.screens.house_info.components.HouseInfoFragmentState
import ru.velrefen.modern.ui.screens.services.components.address.AddressState
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState

/**
 * The contact constants are public so tests can compare rendered text against the same values that
 * houseInfo puts into the model.
 */
const val HOUSE_INFO_TEST_DATA_DESCRIPTION = "Test description"
const val HOUSE_INFO_TEST_DATA_PHONE = "+71234567890"
const val HOUSE_INFO_TEST_DATA_WEBSITE = "https://www.site.example"
const val HOUSE_INFO_TEST_DATA_EMAIL = "test@email.com"

/**
 * Генерация тестовых данных для экранов, связанных с информацией о доме
 */

fun additionalHouseInfo() = AdditionalHouseInfo(
    livingSpace = 150.0,
    commonSpace = 15.0,
    flatsCount = 20,
    entrancesCount = 12,
    minFloor = 2,
    maxFloor = 1,
    floorsCount = 3,
    cadastralNumber = "1234567890",
    kad_number = "11:2345:678:90",
    dateOfCommission = "01.01.2021",
    dateOfConstruction = "01.02.2022",
)

/**
 * Only houseName depends on number, so houseInfo(3) differs from houseInfo(1) only by "House 3".
 * Both phone lists are empty.
 */
fun houseInfo(number: Int) = HouseInfo(
    description = HOUSE_INFO_TEST_DATA_DESCRIPTION,
    phone = HOUSE_INFO_TEST_DATA_PHONE,
    website = HOUSE_INFO_TEST_DATA_WEBSITE,
    email = HOUSE_INFO_TEST_DATA_EMAIL,
    additionalHouseInfo = additionalHouseInfo(),
    houseTelephones = emptyList(),
    orgTelephones = emptyList(),
    houseName = "House $number"
)

/**
 * Every field calls houseInfo(1) again, which builds a new object each time but always yields the
 * same values. String fields fall back to an empty string when null. The additional-info numbers
 * go through toString on a nullable receiver, so a missing value would become the text "null",
 * while the values present give "150.0" for living space and "20" for the flat count. The address
 * section selects configurationItemsList[0] from that same list.
 */
fun houseInfoPreviewState() = HouseInfoScreenState(
    errorDialogState = ErrorDialogState.Gone,
    addressSelectorState = AddressSelectorState.Gone,
    addressState = AddressState.Loaded(configurationItemsList[0], configurationItemsList),
    houseInfoFragmentState = HouseInfoFragmentState.Loaded(
        imageUrl = "",
        name = houseInfo(1).houseName ?: "",
        description = houseInfo(1).description ?: "",
        phoneNumber = houseInfo(1).phone ?: "",
        email = houseInfo(1).email ?: "",
        website = houseInfo(1).website ?: "",
        additionalHouseInfoFragmentData = AdditionalHouseInfoFragmentData(
            livingSpace = houseInfo(1).additionalHouseInfo?.livingSpace.toString(),
            flatsCount = houseInfo(1).additionalHouseInfo?.flatsCount.toString(),
            commonSpace = houseInfo(1).additionalHouseInfo?.commonSpace.toString(),
            entrancesCount = houseInfo(1).additionalHouseInfo?.entrancesCount.toString(),
            cadastralNumber = houseInfo(1).additionalHouseInfo?.cadastralNumber.toString(),
            dateOfConstruction = houseInfo(1).additionalHouseInfo?.dateOfConstruction.toString(),
            isChevronShown = true
        ),
        documentsList = emptyList()
    )
)
