/*
 * Pops through the receipts route while saving its state, then launches single-top and restores
 * any state saved earlier.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.ReceiptsScreen

internal val InvoicePayCardOptions: NavOptionsBuilder.() -> Unit = {
    popUpTo(ReceiptsScreen.route) {
        saveState = true
        inclusive = true
    }
    launchSingleTop = true
    restoreState = true
}
