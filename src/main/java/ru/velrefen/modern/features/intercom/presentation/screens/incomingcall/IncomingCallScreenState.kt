package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall

import android.os.Parcel
import android.os.Parcelable

import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.components.IncomingCallButtonType
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.camerafragment.IntercomCameraFragmentState
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState

data class IncomingCallScreenState(
    val answerButtonType: IncomingCallButtonType = IncomingCallButtonType.ANSWER,
    val intercomName: String = String(),
    val intercomId: Long = 0L,
    val intercomCameraFragmentState: IntercomCameraFragmentState = IntercomCameraFragmentState.Loading,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone
) :
    BaseComposeScreenState,
    Parcelable {
    /**
     * Fields are written in the exact order createFromParcel reads them; adding, removing or
     * reordering one means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum goes in by name, so renaming a constant makes valueOf throw when an older saved
        // state is read back.
        parcel.writeString(
            answerButtonType.name
        )
        parcel.writeString(intercomName)
        parcel.writeLong(intercomId)
        parcel.writeParcelable(
            intercomCameraFragmentState,
            flags
        )
        parcel.writeParcelable(
            errorDialogState,
            flags
        )
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<IncomingCallScreenState> {
        /**
         * Each !! throws on a null read, so every field must have been written non-null.
         */
        override fun createFromParcel(parcel: Parcel) =
            IncomingCallScreenState(
                answerButtonType = IncomingCallButtonType.valueOf(
                    parcel.readString()!!
                ),
                intercomName = parcel.readString()!!,
                intercomId = parcel.readLong(),
                intercomCameraFragmentState = parcel.readParcelable(
                    IncomingCallScreenState::class.java.classLoader
                )!!,
                errorDialogState = parcel.readParcelable(
                    IncomingCallScreenState::class.java.classLoader
                )!!
            )

        override fun newArray(size: Int) = arrayOfNulls<IncomingCallScreenState>(size)
    }
}
