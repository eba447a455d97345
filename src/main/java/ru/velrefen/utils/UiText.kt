package ru.velrefen.utils

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A text that is either already known or read from a string resource when it is shown.
 */
sealed class UiText : Parcelable {

    @Parcelize
    data class DynamicString(val value: String) : UiText()

    @Parcelize
    data class StringResource(
        @StringRes val resId: Int,
        val args: @RawValue List<Any> = emptyList()
    ) : UiText()

    fun asString(context: Context): String = when (this) {
        is DynamicString -> value
        is StringResource -> context.getString(resId, *args.toTypedArray())
    }
}
