/*
 * Parcelable state for the pay screen's total block; by default it is loading, the sum is "0,00",
 * and the address and payment-type text are empty.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen.components.total_fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.velrefen.utils.UiText

@Parcelize
data class TotalFragmentState(
    val isLoading: Boolean = true,
    val sum: String = "0,00",
    val address: String? = "",
    val paymentType: UiText = UiText.DynamicString(""),
    val isTotalErrorHintShown: Boolean = false
) : Parcelable
