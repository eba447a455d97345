/*
 * Removes the target entry along with those above it, saving their state.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.PopUpToBuilder

internal object ReceiptReceiptsSettingsPopUpTo : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
        builder.saveState = true
    }
}
