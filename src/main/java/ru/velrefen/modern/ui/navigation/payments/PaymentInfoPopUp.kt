/*
 * A popUpTo block that removes the target entry too, keeping its state.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.PopUpToBuilder

internal val PaymentInfoPopUp: PopUpToBuilder.() -> Unit = {
    saveState = true
    inclusive = true
}
