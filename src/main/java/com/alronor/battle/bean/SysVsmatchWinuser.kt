/*
 * Holds a user id and name as a Parcelable for passing between Android components; CREATOR
 * rebuilds it through the Parcel constructor, which must read the fields in the order
 * writeToParcel writes them: id first, then name.
 */
package com.alronor.battle.bean

import android.os.Parcel
import android.os.Parcelable

class SysVsmatchWinuser() : Parcelable {
    var userid: Long? = null
    var username: String? = null

    constructor(parcel: Parcel) : this() {
        // writeValue tags the value with its type, so a null id is written and read back as null.
        userid = parcel.readValue(Long::class.java.classLoader) as? Long
        username = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(userid)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SysVsmatchWinuser> {
        override fun createFromParcel(parcel: Parcel): SysVsmatchWinuser {
            return SysVsmatchWinuser(parcel)
        }

        override fun newArray(size: Int): Array<SysVsmatchWinuser?> {
            return arrayOfNulls(size)
        }
    }

}
