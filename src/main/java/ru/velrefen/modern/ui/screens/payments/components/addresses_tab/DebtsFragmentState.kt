/*
 * Models the debts section as one of four states: Loading, Error, Empty with an icon, a title and
 * a message, or Loaded with the debts data. Because the class is Parcelable, a state can be saved
 * in a Bundle.
 */
package ru.velrefen.modern.ui.screens.payments.components.addresses_tab

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.domain.PaymentType
import ru.velrefen.utils.UiText

@Parcelize
sealed class DebtsFragmentState : Parcelable {
    @Parcelize
    data object Loading : DebtsFragmentState()

    @Parcelize
    data object Error : DebtsFragmentState()

    @Parcelize
    data class Empty(
        @DrawableRes
        val iconResId: Int,
        val title: UiText,
        val text: UiText
    ) : DebtsFragmentState()

    @Parcelize
    data class Loaded(
        val debtsMap: List<Map<ConfigurationItem, Map<PaymentInfo.Type, PaymentType>>>
    ) : DebtsFragmentState()
}
