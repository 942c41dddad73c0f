/*
 * Models one shop ticket offer that Gson decodes from JSON and that is passed between components
 * as a Parcelable. writeToParcel writes id, then the ticket strings and counts, then the finish
 * flag. The Parcel constructor, reached through CREATOR, reads the same values back in the same
 * sequence, so the two lists must always change together.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ShopBean implements Parcelable {

    /**
     * Android locates the factory through this public static field, so its name CREATOR must not
     * change.
     */
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("expire_day")
    private String expireDay;
    /**
     * A new instance starts with id 6. Because the class has a no-argument constructor, Gson keeps
     * this value when the JSON has no id key. The Parcel constructor always replaces it with the
     * parceled value, which may be null.
     */
    private Integer id = 6;
    /**
     * finish has no SerializedName, so Gson matches it to the JSON key "finish" by name; it is
     * also the last value in the parcel, packed into one byte.
     */
    private boolean finish;
    @SerializedName("ticket_amount")
    private String ticketAmount;
    @SerializedName("ticket_desc")
    private String ticketDesc;
    /**
     * ticketDrawNum and ticketTotalNum are primitive ints, so missing JSON keys leave them at 0,
     * and they are parceled with writeInt and readInt, which cannot carry null.
     */
    @SerializedName("ticket_draw_num")
    private int ticketDrawNum;
    @SerializedName("ticket_image")
    private String ticketImage;
    @SerializedName("ticket_kind")
    private String ticketKind;
    @SerializedName("ticket_name")
    private String ticketName;
    @SerializedName("ticket_status")
    private String ticketStatus;
    @SerializedName("ticket_tag")
    private ArrayList<ShopTicketTag> ticketTag;
    @SerializedName("ticket_total_num")
    private int ticketTotalNum;

    public ShopBean() {
    }

    /**
     * Reads in the exact order writeToParcel writes, because Parcel data is positional; an extra
     * or skipped read misaligns every field after it.
     */
    public ShopBean(Parcel parcel) {
        this();
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        id = readValue instanceof Integer ? (Integer) readValue : null;
        ticketName = parcel.readString();
        ticketImage = parcel.readString();
        ticketDesc = parcel.readString();
        ticketTotalNum = parcel.readInt();
        ticketDrawNum = parcel.readInt();
        ticketStatus = parcel.readString();
        ticketAmount = parcel.readString();
        expireDay = parcel.readString();
        ticketKind = parcel.readString();
        // Any non-zero byte counts as true, matching the 1 or 0 that writeToParcel stores.
        finish = parcel.readByte() != (byte) 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getExpireDay() {
        return expireDay;
    }

    public final boolean getFinish() {
        return finish;
    }

    public final Integer getId() {
        return id;
    }

    public final String getTicketAmount() {
        return ticketAmount;
    }

    public final String getTicketDesc() {
        return ticketDesc;
    }

    public final int getTicketDrawNum() {
        return ticketDrawNum;
    }

    public final String getTicketImage() {
        return ticketImage;
    }

    public final String getTicketKind() {
        return ticketKind;
    }

    public final String getTicketName() {
        return ticketName;
    }

    public final String getTicketStatus() {
        return ticketStatus;
    }

    public final ArrayList<ShopTicketTag> getTicketTag() {
        return ticketTag;
    }

    public final int getTicketTotalNum() {
        return ticketTotalNum;
    }


    public final void setExpireDay(String expireDay) {
        this.expireDay = expireDay;
    }

    public final void setFinish(boolean finish) {
        this.finish = finish;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setTicketAmount(String ticketAmount) {
        this.ticketAmount = ticketAmount;
    }

    public final void setTicketDesc(String ticketDesc) {
        this.ticketDesc = ticketDesc;
    }

    public final void setTicketDrawNum(int ticketDrawNum) {
        this.ticketDrawNum = ticketDrawNum;
    }

    public final void setTicketImage(String ticketImage) {
        this.ticketImage = ticketImage;
    }

    public final void setTicketKind(String ticketKind) {
        this.ticketKind = ticketKind;
    }

    public final void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public final void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public final void setTicketTag(ArrayList<ShopTicketTag> ticketTag) {
        this.ticketTag = ticketTag;
    }

    public final void setTicketTotalNum(int ticketTotalNum) {
        this.ticketTotalNum = ticketTotalNum;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // id uses writeValue so that a null id comes back as null; the flags argument is unused.
        parcel.writeValue(id);
        parcel.writeString(ticketName);
        parcel.writeString(ticketImage);
        parcel.writeString(ticketDesc);
        parcel.writeInt(ticketTotalNum);
        parcel.writeInt(ticketDrawNum);
        parcel.writeString(ticketStatus);
        parcel.writeString(ticketAmount);
        parcel.writeString(expireDay);
        parcel.writeString(ticketKind);
        parcel.writeByte(finish ? (byte) 1 : (byte) 0);
    }

    public static final class CREATOR implements Parcelable.Creator<ShopBean> {
        private CREATOR() {
        }

        @Override
        public ShopBean createFromParcel(Parcel parcel) {
            return new ShopBean(parcel);
        }

        @Override
        public ShopBean[] newArray(int i) {
            return new ShopBean[i];
        }
    }

}
