package ru.velrefen.domain.models.profile

import ru.velrefen.R

/** The symbol shown for each currency code. */
object CurrencyType {
    val currencySymbolsMap: Map<String, Int> = mapOf(
        "RUB" to R.string.locales_currency_ru
    )
}
