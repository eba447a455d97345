/*
 * Builds preview composables from testInvoice. loadedContent turns its nullable fields into empty
 * text or lists, adds a fixed date string, and draws InvoiceServiceDescription with a currency
 * symbol. loadedPreview wraps that same lambda in a full-size Surface, and serviceItemPreview
 * draws one InvoiceServiceItem with fixed values.
 */
package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.velrefen.R
import ru.velrefen.domain.models.profile.CurrencyType
import ru.velrefen.modern.helpers.testInvoice
import ru.velrefen.modern.ui.theme.ColorVelrefen

/**
 * Составные лямбды с тестовыми данными для описания счета
 */
object ComposableSingletonsInvoiceServiceDescriptionKt {

    /**
     * The sum reaches Loaded as its toString text. The symbol resource is looked up under "RUB",
     * and R.string.locales_currency_ru is used if that key is missing.
     */
    internal val loadedContent: @Composable () -> Unit = {
        val state: InvoiceServiceDescriptionState = InvoiceServiceDescriptionState.Loaded(
            testInvoice.title ?: "",
            testInvoice.status,
            testInvoice.billNumber ?: "",
            "24 февраля 2022, 11.00 - 12.00",
            testInvoice.itemLocation ?: "",
            testInvoice.billServices ?: emptyList(),
            testInvoice.sum.toString()
        )
        InvoiceServiceDescription(
            state,
            stringResource(CurrencyType.currencySymbolsMap["RUB"] ?: R.string.locales_currency_ru)
        )
    }

    /**
     * Passes loadedContent as content, so this preview always matches it.
     */
    internal val loadedPreview: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = ColorVelrefen.basicBgPrimary,
            content = loadedContent
        )
    }

    /**
     * Uses the same "RUB" lookup and fallback as loadedContent.
     */
    internal val serviceItemPreview: @Composable () -> Unit = {
        InvoiceServiceItem(
            "Ремонт сантехники и электрики",
            34.0f,
            stringResource(CurrencyType.currencySymbolsMap["RUB"] ?: R.string.locales_currency_ru),
            "шт",
            1
        )
    }
}
