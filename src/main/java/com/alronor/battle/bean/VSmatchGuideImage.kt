/*
 * Carries two guide image addresses, which Gson fills from match_guild_image and
 * result_guild_image, and passes them between Android components as a Parcelable rebuilt by
 * CREATOR.
 */
package com.alronor.battle.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class VSmatchGuideImage() : Parcelable {
    @SerializedName("match_guild_image")
    var matchGuildImage: String? = null

    @SerializedName("result_guild_image")
    var resultGuildImage: String? = null

    /**
     * Reads in the order writeToParcel writes: match image, then result image; changing the order
     * on one side only would swap the two fields.
     */
    constructor(parcel: Parcel) : this() {
        matchGuildImage = parcel.readString()
        resultGuildImage = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchGuildImage)
        parcel.writeString(resultGuildImage)
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VSmatchGuideImage> {
        override fun createFromParcel(parcel: Parcel): VSmatchGuideImage {
            return VSmatchGuideImage(parcel)
        }

        override fun newArray(size: Int): Array<VSmatchGuideImage?> {
            return arrayOfNulls(size)
        }
    }

}
