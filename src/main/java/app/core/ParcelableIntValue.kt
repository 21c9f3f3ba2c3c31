/*
 * Makes an IntValue parcelable by writing only its inherited intValue as one int. CREATOR reads
 * that single int back into a new instance, so the write and read must stay matched.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

internal class ParcelableIntValue(value: Int) : IntValue(value), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(intValue)
    }

    companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<ParcelableIntValue> = object : Parcelable.Creator<ParcelableIntValue> {
            override fun createFromParcel(parcel: Parcel): ParcelableIntValue =
                ParcelableIntValue(parcel.readInt())

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int): Array<ParcelableIntValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
