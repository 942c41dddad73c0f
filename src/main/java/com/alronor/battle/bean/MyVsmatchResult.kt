/*
 * Carries one match result, a user's ids and names alongside the winner's plus a status, an image
 * URL and cmmt, and passes it between Android components as a Parcelable. Gson fills it through
 * the SerializedName keys. writeToParcel flattens the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.alronor.battle.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MyVsmatchResult() : Parcelable {
    @SerializedName("vsmatch_master")
    var vsmatchMaster: Int? = null
    var userid: Int? = null
    var username: String? = null
    var rolename: String? = null
    var nickname: String? = null
    var status: Int? = null
    @SerializedName("win_userid")
    var winUserid: Long? = null
    @SerializedName("win_vsmatch_master")
    var winVsmatchMaster: Int? = null
    @SerializedName("win_username")
    var winUsername: String? = null
    @SerializedName("win_nickname")
    var winNickname: String? = null
    @SerializedName("win_rolename")
    var winRolename: String? = null
    @SerializedName("image_url")
    var imageUrl: String? = null
    var cmmt: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reading one out of step shifts
     * every later field. The as? casts turn a null stored by writeValue back into null instead of
     * throwing.
     */
    constructor(parcel: Parcel) : this() {
        vsmatchMaster = parcel.readValue(Int::class.java.classLoader) as? Int
        userid = parcel.readValue(Int::class.java.classLoader) as? Int
        username = parcel.readString()
        rolename = parcel.readString()
        nickname = parcel.readString()
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        // Read as Long to match the Long that writeValue stored; expecting another type here would
        // make the as? cast quietly yield null.
        winUserid = parcel.readValue(Long::class.java.classLoader) as? Long
        winVsmatchMaster = parcel.readValue(Int::class.java.classLoader) as? Int
        winUsername = parcel.readString()
        winNickname = parcel.readString()
        winRolename = parcel.readString()
        imageUrl = parcel.readString()
        cmmt = parcel.readString()
    }

    /**
     * The nullable Int and Long fields go through writeValue because it stores a type tag and can
     * encode null, which writeInt and writeLong cannot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(vsmatchMaster)
        parcel.writeValue(userid)
        parcel.writeString(username)
        parcel.writeString(rolename)
        parcel.writeString(nickname)
        parcel.writeValue(status)
        parcel.writeValue(winUserid)
        parcel.writeValue(winVsmatchMaster)
        parcel.writeString(winUsername)
        parcel.writeString(winNickname)
        parcel.writeString(winRolename)
        parcel.writeString(imageUrl)
        parcel.writeString(cmmt)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances. newArray hands back
     * an all-null array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<MyVsmatchResult> {
        override fun createFromParcel(parcel: Parcel): MyVsmatchResult {
            return MyVsmatchResult(parcel)
        }

        override fun newArray(size: Int): Array<MyVsmatchResult?> {
            return arrayOfNulls(size)
        }
    }

}
