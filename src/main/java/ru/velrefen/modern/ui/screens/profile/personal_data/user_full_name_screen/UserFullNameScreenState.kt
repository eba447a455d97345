/*
 * Holds the full-name screen's field values, per-field error flags, save-button state and error
 * dialog, and makes it Parcelable by hand. writeToParcel writes the fields in declaration order,
 * and Creator.createFromParcel reads them back in that same order, so both must change together.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen

import android.os.Parcel
import android.os.Parcelable
import ru.velrefen.R
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.UiText

data class UserFullNameScreenState(
	val isRecreated: Boolean = false,
	val name: String = "",
	val lastName: String = "",
	val middleName: String = "",
	val nameError: Boolean = false,
	val lastNameError: Boolean = false,
	val middleNameError: Boolean = false,
	val saveButtonState: ButtonState = ButtonState.Loaded(
		UiText.StringResource(R.string.save)
	),
	override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone
) : BaseComposeScreenState, Parcelable {

	/**
	 * Booleans are written as the ints 1 or 0, and the two nested states must themselves be
	 * Parcelable to pass to writeParcelable.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (isRecreated) 1 else 0)
		parcel.writeString(name)
		parcel.writeString(lastName)
		parcel.writeString(middleName)
		parcel.writeInt(if (nameError) 1 else 0)
		parcel.writeInt(if (lastNameError) 1 else 0)
		parcel.writeInt(if (middleNameError) 1 else 0)
		parcel.writeParcelable(saveButtonState, flags)
		parcel.writeParcelable(errorDialogState, flags)
	}

	override fun describeContents(): Int = 0

	class Creator : Parcelable.Creator<UserFullNameScreenState> {
		/**
		 * The !! calls throw if a string or nested state was written as null; this class's own
		 * loader is passed so the nested Parcelable classes can be found.
		 */
		override fun createFromParcel(parcel: Parcel): UserFullNameScreenState {
			return UserFullNameScreenState(
				isRecreated = parcel.readInt() != 0,
				name = parcel.readString()!!,
				lastName = parcel.readString()!!,
				middleName = parcel.readString()!!,
				nameError = parcel.readInt() != 0,
				lastNameError = parcel.readInt() != 0,
				middleNameError = parcel.readInt() != 0,
				saveButtonState = parcel.readParcelable(UserFullNameScreenState::class.java.classLoader)!!,
				errorDialogState = parcel.readParcelable(UserFullNameScreenState::class.java.classLoader)!!
			)
		}

		override fun newArray(size: Int): Array<UserFullNameScreenState?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * Android looks up this static CREATOR field by name when restoring the state.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<UserFullNameScreenState> = Creator()
	}
}
