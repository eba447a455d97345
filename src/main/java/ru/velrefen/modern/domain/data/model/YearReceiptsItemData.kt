/*
 * Ties a year to observable collapse or expand state over personal account receipts, for use in
 * year-grouped lists. The Parcelable implementation writes the year and then the state holder. The
 * Creator reads the year first, then the value, using this class's loader. The cast back to
 * MutableState is unchecked, so a wrong element type would only fail later, on use.
 */
package ru.velrefen.modern.domain.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import ru.velrefen.modern.data.model.PersonalAccountReceipt
import ru.velrefen.modern.ui.screens.base.YearItemState

/**
 * If no state is supplied, the item starts Collapsed. Because state is a var, callers may replace
 * the holder as well as its value.
 */
data class YearReceiptsItemData(
    override val year: Int,
    override var state: MutableState<YearItemState<PersonalAccountReceipt>> =
        mutableStateOf(YearItemState.Collapsed())
) : YearItemData<YearItemState<PersonalAccountReceipt>>, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeValue(state)
    }

    class Creator : Parcelable.Creator<YearReceiptsItemData> {
        override fun createFromParcel(parcel: Parcel) = YearReceiptsItemData(
            parcel.readInt(),
            parcel.readValue(YearReceiptsItemData::class.java.classLoader) as MutableState<YearItemState<PersonalAccountReceipt>>
        )
        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<YearReceiptsItemData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
