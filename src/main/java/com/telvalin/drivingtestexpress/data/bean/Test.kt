/*
 * Parcels only title, with writeString and readString, so a null title survives the round trip.
 * Naming the companion CREATOR gives the static field Android looks for to rebuild it.
 */
package com.telvalin.drivingtestexpress.data.bean

import android.os.Parcel
import android.os.Parcelable

/** The test page's argument ("test"). */
data class Test(val title: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(title)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Test> {
        override fun createFromParcel(source: Parcel): Test = Test(source.readString())
        override fun newArray(size: Int): Array<Test?> = arrayOfNulls(size)
    }
}
