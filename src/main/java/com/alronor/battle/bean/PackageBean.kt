/*
 * Holds one backpack ticket record that Gson fills from snake_case JSON keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes all fifteen properties in
 * constructor order, and the Parcel constructor reads them back in that same order, so the two
 * lists must change together. Nullable numbers go through writeValue and readValue so a null
 * survives the round trip, while strings use writeString and readString.
 */
package com.alronor.battle.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 背包数据类
 */
data class PackageBean(
    @SerializedName("create_time")
    var createTime: Long? = null,
    @SerializedName("expire_time")
    var expireTime: Long? = null,
    var id: Int? = null,
    @SerializedName("order_sn")
    var orderSn: String? = null,
    var status: Int? = null,
    @SerializedName("ticket_id")
    var ticketId: Int? = null,
    @SerializedName("ticket_name")
    var ticketName: String? = null,
    @SerializedName("use_time")
    var useTime: Long? = null,
    @SerializedName("userid")
    var userId: Int? = null,
    @SerializedName("username")
    var userName: String? = null,

    @SerializedName("expire_date")
    var expireDate: String? = null,

    @SerializedName("ticket_cnt")
    var ticketCnt: Int? = null,

    @SerializedName("ticket_image")
    var ticketImage: String? = null,

    @SerializedName("ticket_type")
    var ticketType: Int? = null,

    @SerializedName("ticket_tag")
    var ticketTag: ArrayList<TicketTag>? = null
) : Parcelable {

    /**
     * Reads values by position, so each read must match the type and slot of its write. A
     * misplaced read shifts every later field, and the as? casts can then give null instead of
     * throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        @Suppress("UNCHECKED_CAST")
        (parcel.readValue(TicketTag::class.java.classLoader) as? ArrayList<TicketTag>)
    )

    /**
     * Maps ticketType to a display label: 1 gives "兑换获取", 2 gives "赠票获取", and null or any other
     * value gives an empty string.
     */
    fun getTicketTypeString() : String{
        return when(ticketType){
            1->{
                "兑换获取"
            }
            2->{
                "赠票获取"
            }
            else ->{
                ""
            }
        }
    }

    /**
     * The order here sets the layout that the Parcel constructor reads back; ticketTag goes last
     * as one whole list through writeValue.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(createTime)
        parcel.writeValue(expireTime)
        parcel.writeValue(id)
        parcel.writeString(orderSn)
        parcel.writeValue(status)
        parcel.writeValue(ticketId)
        parcel.writeString(ticketName)
        parcel.writeValue(useTime)
        parcel.writeValue(userId)
        parcel.writeString(userName)
        parcel.writeString(expireDate)
        parcel.writeValue(ticketCnt)
        parcel.writeString(ticketImage)
        parcel.writeValue(ticketType)
        parcel.writeValue(ticketTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild instances; newArray only returns
     * null slots of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PackageBean> {
        override fun createFromParcel(parcel: Parcel): PackageBean {
            return PackageBean(parcel)
        }

        override fun newArray(size: Int): Array<PackageBean?> {
            return arrayOfNulls(size)
        }
    }
}
