/*
 * Models three states of an item (collapsed, loading, or expanded with an optional list of items)
 * and makes each one Parcelable so it can be written to and rebuilt from a Parcel. Each subclass
 * has its own CREATOR, which reads back exactly what its writeToParcel wrote, in the same order.
 */
package ru.velrefen.modern.ui.screens.base

import android.os.Parcel
import android.os.Parcelable

sealed class YearItemState<T> : Parcelable {
    /**
     * Carries no data. As a plain class, two separate instances are never equal, unlike instances
     * of the data class Expanded.
     */
    class Collapsed<T>() : YearItemState<T>() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The CREATOR reads and discards this one marker int, so writing and reading must stay
            // in step.
            parcel.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Collapsed<*>> {
                override fun createFromParcel(parcel: Parcel): Collapsed<*> {
                    parcel.readInt()
                    // The type argument is not stored, so the restored state is rebuilt as
                    // Collapsed<Any>.
                    return Collapsed<Any>()
                }

                override fun newArray(size: Int): Array<Collapsed<*>?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Expanded<T>(val itemsList: List<T>?) : YearItemState<T>() {
        /**
         * Layout is a 0 flag for a null list, or else 1, then the size, then each item; for
         * example listOf(a, b) gives 1, 2, a, b.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (itemsList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(itemsList.size)
                for (item in itemsList) {
                    // writeValue accepts only types Parcel knows how to write, and any other item
                    // type throws at runtime.
                    parcel.writeValue(item)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Expanded<*>> {
                override fun createFromParcel(parcel: Parcel): Expanded<*> {
                    // A 0 flag restores a null list rather than an empty one.
                    val itemsList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val itemsList = mutableListOf<Any?>()
                        for (i in 0 until size) {
                            // Items are resolved with the class loader that loaded Expanded, and
                            // the rebuilt list is typed Any? because T is unknown here.
                            val item = parcel.readValue(Expanded::class.java.classLoader)
                            itemsList.add(item)
                        }
                        itemsList
                    }

                    return Expanded<Any?>(itemsList)
                }

                override fun newArray(size: Int): Array<Expanded<*>?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Like Collapsed, it carries no data and is written as a single marker int.
     */
    class Loading<T> : YearItemState<T>() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Loading<*>> {
                override fun createFromParcel(parcel: Parcel): Loading<*> {
                    parcel.readInt()
                    return Loading<Any>()
                }

                override fun newArray(size: Int): Array<Loading<*>?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
