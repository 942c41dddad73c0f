/*
 * Describes one label attached to a shop ticket, filled by Gson from JSON and parceled as id,
 * tag_name and color in that order. The Parcel constructor, reached through CREATOR, must read the
 * same three values in the order writeToParcel writes them.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShopTicketTag implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    private String color;
    private Integer id;
    /**
     * With no SerializedName, Gson matches this field to the JSON key "tag_name" by its own name,
     * so renaming the field changes the key it reads.
     */
    private String tag_name;

    public ShopTicketTag() {
    }

    public ShopTicketTag(Parcel parcel) {
        this();
        // readValue returns the Integer written by writeValue, or null, and the instanceof test
        // turns anything else into null too.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        id = readValue instanceof Integer ? (Integer) readValue : null;
        tag_name = parcel.readString();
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

    public final String getTag_name() {
        return tag_name;
    }


    public final void setColor(String color) {
        this.color = color;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    @Override
    public String toString() {
        // Prints every field, with null fields shown as "null"; for example, id 3 with no name or
        // color gives "ShopTicketTag(id=3, tag_name=null, color=null)".
        return "ShopTicketTag(id=" + id + ", tag_name=" + tag_name + ", color=" + color + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(id);
        parcel.writeString(tag_name);
        parcel.writeString(color);
    }

    public static final class CREATOR implements Parcelable.Creator<ShopTicketTag> {
        private CREATOR() {
        }

        @Override
        public ShopTicketTag createFromParcel(Parcel parcel) {
            return new ShopTicketTag(parcel);
        }

        @Override
        public ShopTicketTag[] newArray(int i) {
            return new ShopTicketTag[i];
        }
    }

}
