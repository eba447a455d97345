package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.AnnotatedString
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/** The auto-payment offer line (its link part tagged "URL"), shown until the auto-payment is on. */
sealed class OfferFragmentState : Parcelable {
    @Parcelize
    data object Loading : OfferFragmentState()

    @Parcelize
    data object Gone : OfferFragmentState()

    @Parcelize
    @TypeParceler<AnnotatedString, AnnotatedStringParceler>
    data class Loaded(val text: AnnotatedString) : OfferFragmentState()
}

/** Keeps the plain text of the offer line when the state is saved (the link is tagged again when the screen builds it). */
internal object AnnotatedStringParceler : Parceler<AnnotatedString> {
    override fun create(parcel: Parcel) = AnnotatedString(parcel.readString() ?: "")

    override fun AnnotatedString.write(parcel: Parcel, flags: Int) = parcel.writeString(text)
}
