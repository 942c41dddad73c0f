/*
 * Describes one ticket label with the same parcel layout as ShopTicketTag: id, then tag name, then
 * color. Unlike ShopTicketTag, it maps the JSON key tag_name onto the camelCase field tagName
 * through SerializedName. The Parcel constructor, reached through CREATOR, must read values in the
 * order writeToParcel writes them.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class TicketTag implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    private String color;
    private Integer id;

    @SerializedName("tag_name")
    private String tagName;

    public TicketTag() {
    }

    public TicketTag(Parcel parcel) {
        this();
        // A null id written by writeValue reads back as null, and the instanceof test also turns
        // any non-Integer value into null.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        id = readValue instanceof Integer ? (Integer) readValue : null;
        tagName = parcel.readString();
        color = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getColor() {
        return color;
    }

    public final Integer getId() {
        return id;
    }

    public final String getTagName() {
        return tagName;
    }


    public final void setColor(String color) {
        this.color = color;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order id, tagName, color is the layout the Parcel constructor reads; the flags
        // argument is unused.
        parcel.writeValue(id);
        parcel.writeString(tagName);
        parcel.writeString(color);
    }

    public static final class CREATOR implements Parcelable.Creator<TicketTag> {
        private CREATOR() {
        }

        @Override
        public TicketTag createFromParcel(Parcel parcel) {
            return new TicketTag(parcel);
        }

        @Override
        public TicketTag[] newArray(int i) {
            return new TicketTag[i];
        }
    }

}
