package ru.velrefen.modern.ui.screens.services.service_info.components.order_button

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import ru.velrefen.utils.UiText

/**
 * What a button shows: its label and whether it can be pressed, a loading placeholder, or nothing.
 */
sealed class ButtonState : Parcelable {

    @Parcelize
    data class Loaded(
        val text: UiText? = null,
        val enabled: Boolean = true,
        @DrawableRes val iconResId: Int? = null
    ) : ButtonState()

    @Parcelize
    data object Loading : ButtonState()

    @Parcelize
    data object Gone : ButtonState()
}
