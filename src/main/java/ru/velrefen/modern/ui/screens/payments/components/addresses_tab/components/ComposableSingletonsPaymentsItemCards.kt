/*
 * Holds composable lambdas that are built once and reused. Three of them draw only the loading
 * placeholder card, and one builds a sample address card from fixed payment data. Each wraps a
 * @Composable block through composableLambdaInstance with a fixed key and is cast to a Function2
 * of Composer and Int so callers can invoke it directly.
 */
package ru.velrefen.modern.ui.screens.payments.components.addresses_tab.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import ru.velrefen.R
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.PaymentInfo.Type
import ru.velrefen.domain.models.profile.CurrencyType
import ru.velrefen.modern.domain.PaymentType

/**
 * The casts to Function2 are unchecked, so the warning is suppressed for the whole object.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsPaymentsItemCardsKt {

    /**
     * Draws only the loading card, as do lambda-2 and lambda-4 under their own keys.
     */
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(338456565, false, @Composable { PaymentsItemCardLoading() }) as Function2<Composer, Int, Unit>

    internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1498801615, false, @Composable { PaymentsItemCardLoading() }) as Function2<Composer, Int, Unit>

    // Sample address card with a utilities debt and a repair debt
    internal val itemCardsPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(-967975632, false, @Composable {
            val info = PaymentInfo()
        info.serviceType = Type.UTILITIES
        info.balanceDouble = -8156.0
        val info2 = PaymentInfo()
        info2.serviceType = Type.REPAIR
        info2.balanceDouble = -1000.0
        // Both entries share one account string but swap their two boolean flags, and each pairs
        // with its own PaymentInfo.
        val paymentsComposable = mapOf<Type, PaymentType>(
            Type.UTILITIES to PaymentType("123456789", true, false, info),
            Type.REPAIR to PaymentType("123456789", false, true, info2)
        )
        // If the map has no RUB entry, the ru currency string resource is used instead, and
        // stringResource resolves it during composition.
        val currencySymbol = CurrencyType.currencySymbolsMap["RUB"] ?: R.string.locales_currency_ru

        // All four callbacks are no-ops, so tapping the sample card does nothing.
        PaymentsItemCards(
            "Тестовая, 1",
            paymentsComposable,
            stringResource(currencySymbol),
            { },
            { },
            { },
            { }
        )
    }) as Function2<Composer, Int, Unit>

    internal val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(1018624153, false, @Composable { PaymentsItemCardLoading() }) as Function2<Composer, Int, Unit>
}
