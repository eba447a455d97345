/*
 * Pairs a year with Compose-observable expand state over turnover statements. For parcelling, the
 * year is written as an int and the state holder goes through writeValue. The nested Creator reads
 * both back in that order and casts the value to the expected MutableState type without checking.
 */
package ru.velrefen.modern.domain.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import ru.velrefen.domain.models.TurnoverStatement
import ru.velrefen.modern.ui.screens.base.YearItemState

/**
 * A new item starts Collapsed unless a state is passed in. The year is fixed, but the state holder
 * itself can be swapped because it is a var.
 */
data class YearDetailsItemData(
    override val year: Int,
    override var state: MutableState<YearItemState<TurnoverStatement>> =
        mutableStateOf(YearItemState.Collapsed())
) : YearItemData<YearItemState<TurnoverStatement>>, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeValue(state)
    }

    class Creator : Parcelable.Creator<YearDetailsItemData> {
        override fun createFromParcel(parcel: Parcel) = YearDetailsItemData(
            parcel.readInt(),
            parcel.readValue(YearDetailsItemData::class.java.classLoader) as MutableState<YearItemState<TurnoverStatement>>
        )
        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<YearDetailsItemData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
