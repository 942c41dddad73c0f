/*
 * Carries an activity's id and title between screens as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same order, id then title, and writeValue/readValue let a null id come
 * back as null.
 */
package com.alronor.battle.bean

import android.os.Parcel
import android.os.Parcelable

/** An activity of the welfare list, handed to its screen by Intent. */
class ActivityListBean(var id: Int? = null, var title: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readValue(Int::class.java.classLoader) as? Int, parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActivityListBean> {
        override fun createFromParcel(parcel: Parcel) = ActivityListBean(parcel)
        override fun newArray(size: Int): Array<ActivityListBean?> = arrayOfNulls(size)
    }
}
