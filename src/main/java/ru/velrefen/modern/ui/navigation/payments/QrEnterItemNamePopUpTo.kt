/*
 * Unlike the sibling pop configs, keeps the target entry and discards popped entries' state.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.PopUpToBuilder

internal object QrEnterItemNamePopUpTo : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = false
        builder.saveState = false
    }
}
