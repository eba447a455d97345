package ru.velrefen.modern.ui.screens.payments.pay_screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.velrefen.R
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.profile.CurrencyType
import ru.velrefen.modern.helpers.testdata.testDataGenerators.address
import ru.velrefen.modern.helpers.testdata.testDataGenerators.payScreenPreviewState

// Preview content of the pay screen filled with test data
internal val payScreenPreview: @Composable () -> Unit = {
        PayScreen(
            payScreenPreviewState(
                "Test service name",
                5268.55,
                0.1,
                10.0,
                "100,00",
                false,
                PaymentInfo.Type.UTILITIES,
                address().shortLocation.orEmpty(),
            ),
            stringResource(CurrencyType.currencySymbolsMap["RUB"] ?: R.string.locales_currency_ru),
            {},
        )
    }
