/*
 * Holds the display data for one intercom card: name, id, call-history flag, RTSP URL, door button
 * state and camera status box state. It makes that data Parcelable. writeToParcel writes the
 * fields in declaration order, and Creator.createFromParcel passes them to the constructor in that
 * same order. A new field must therefore go in the same position in both methods. The pager state
 * writes each card inline through writeToParcel and reads it back through CREATOR.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components

import android.os.Parcel
import android.os.Parcelable
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.camerastatusbox.CameraStatusBoxState
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.doorbutton.DoorButtonState

data class IntercomCardState(
    val intercomName: String,
    val intercomId: Long,
    val hasCallsHistory: Boolean = false,
    val rtspUrl: String = "",
    val openDoorButtonState: DoorButtonState = DoorButtonState.Closed,
    val cameraStatusBoxState: CameraStatusBoxState = CameraStatusBoxState.Loading,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(intercomName)
        parcel.writeLong(intercomId)
        // The flag is stored as 1 or 0 and read back as readInt() != 0, so any nonzero int reads
        // as true.
        parcel.writeInt(if (hasCallsHistory) 1 else 0)
        parcel.writeString(rtspUrl)
        // writeParcelable records the concrete class so the reader can rebuild it.
        parcel.writeParcelable(openDoorButtonState, flags)
        parcel.writeParcelable(cameraStatusBoxState, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IntercomCardState> {
        override fun createFromParcel(parcel: Parcel): IntercomCardState {
            return IntercomCardState(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readParcelable<Parcelable>(IntercomCardState::class.java.classLoader) as DoorButtonState,
                parcel.readParcelable<Parcelable>(IntercomCardState::class.java.classLoader) as CameraStatusBoxState
            )
        }

        override fun newArray(size: Int): Array<IntercomCardState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntercomCardState> = Creator()

        /** A card with no name and id 0, for previews. */
        val EMPTY = IntercomCardState(intercomName = "", intercomId = 0L)
    }
}
