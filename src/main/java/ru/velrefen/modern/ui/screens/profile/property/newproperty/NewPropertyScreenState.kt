/*
 * Holds the new-property screen's UI state and flattens it into a Parcel so it can be saved and
 * restored. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order, so the two must change together. Booleans are stored as 1 or 0
 * ints, and the period list as a count followed by each Date.
 */
package ru.velrefen.modern.ui.screens.profile.property.newproperty

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import ru.velrefen.R
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.UiText

data class NewPropertyScreenState(
	val isError: Boolean = false,
	val periodsBottomSelectorShown: Boolean = false,
	val paymentPeriods: List<Date> = listOf(Calendar.getInstance().time),
	val selectedPeriod: Date? = null,
	val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
	val buttonState: ButtonState = ButtonState.Loaded(UiText.StringResource(R.string.button_continue))
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (isError) 1 else 0)
		parcel.writeInt(if (periodsBottomSelectorShown) 1 else 0)
		parcel.writeInt(paymentPeriods.size)
		// With two periods, 2 is written first and then two serialized Dates; the reader maps over
		// 0 until 2.
		paymentPeriods.forEach(parcel::writeSerializable)
		// Written even when null so that the reads after it stay aligned.
		parcel.writeSerializable(selectedPeriod)
		parcel.writeParcelable(errorDialogState, flags)
		parcel.writeParcelable(buttonState, flags)
	}

	companion object CREATOR : Parcelable.Creator<NewPropertyScreenState> {
		override fun createFromParcel(parcel: Parcel) = NewPropertyScreenState(
			isError = parcel.readInt() != 0,
			periodsBottomSelectorShown = parcel.readInt() != 0,
			paymentPeriods = (0 until parcel.readInt()).map { parcel.readSerializable() as Date },
			selectedPeriod = parcel.readSerializable() as Date?,
			errorDialogState = parcel.readParcelable(NewPropertyScreenState::class.java.classLoader)!!,
			buttonState = parcel.readParcelable(NewPropertyScreenState::class.java.classLoader)!!
		)

		override fun newArray(size: Int) = arrayOfNulls<NewPropertyScreenState>(size)
	}
}
