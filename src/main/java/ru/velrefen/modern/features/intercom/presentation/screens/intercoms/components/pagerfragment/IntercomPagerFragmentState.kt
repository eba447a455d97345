/*
 * Holds the pager screen's loading flag, its intercom card states and the video stream source
 * type, and lets Android save and restore them through a Parcel. writeToParcel writes the flag as
 * an int, then the list size, then each card, then the enum name. Creator.createFromParcel reads
 * those fields back in the same order, so the two methods must change together. Android finds the
 * Creator through the static CREATOR field.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment

import android.os.Parcel
import android.os.Parcelable
import ru.velrefen.modern.features.intercom.domain.model.VideoStreamSourceType
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.IntercomCardState

data class IntercomPagerFragmentState(
    val isLoading: Boolean = true,
    val intercomCardStates: List<IntercomCardState> = listOf(),
    val videoStreamSourceType: VideoStreamSourceType = VideoStreamSourceType.WEBRTC
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLoading) 1 else 0)
        // Size followed by each card written inline, without per-item null markers
        parcel.writeInt(intercomCardStates.size)
        for (state in intercomCardStates) {
            state.writeToParcel(parcel, flags)
        }
        parcel.writeString(videoStreamSourceType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IntercomPagerFragmentState> {
        override fun createFromParcel(parcel: Parcel): IntercomPagerFragmentState {
            val isLoading = parcel.readInt() != 0
            val size = parcel.readInt()
            val intercomCardStates = ArrayList<IntercomCardState>(size)
            var i = 0
            // The loop runs exactly size times, so a written size of 0 gives an empty list.
            while (i != size) {
                intercomCardStates.add(IntercomCardState.CREATOR.createFromParcel(parcel))
                i++
            }
            // The enum is stored by name, so valueOf throws if the stored name no longer matches a
            // constant.
            val videoStreamSourceType = VideoStreamSourceType.valueOf(parcel.readString()!!)
            return IntercomPagerFragmentState(isLoading, intercomCardStates, videoStreamSourceType)
        }

        override fun newArray(size: Int): Array<IntercomPagerFragmentState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntercomPagerFragmentState> = Creator()
    }
}
