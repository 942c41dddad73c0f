/*
 * Describes a tag with a numeric id, a name and a colour string, and round-trips through a Parcel.
 * writeToParcel writes id, then tagName, then color, and the Parcel constructor used by CREATOR
 * reads the same sequence back.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 比赛项目标签
 */
public final class MatchTag implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);
    private int id;
    private String color;
    /**
     * Only this field is renamed for JSON; id and color are matched by their own names.
     */
    @SerializedName("tag_name")
    private String tagName;

    public MatchTag() {

    }

    /**
     * The int must be read first, then the strings in tagName-then-color order, mirroring
     * writeToParcel. Reading color before tagName would silently swap the two values, because both
     * are strings and neither read fails.
     */
    public MatchTag(Parcel source) {
        this();
        Intrinsics.checkNotNullParameter(source, "parcel");
        id = source.readInt();
        tagName = source.readString();
        color = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getColor() {
        return color;
    }

    public final int getId() {
        return id;
    }

    public final String getTagName() {
        return tagName;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeInt(id);
        dest.writeString(tagName);
        dest.writeString(color);
    }

    /**
     * Holds no state, and the marker argument is ignored, so the single shared instance serves
     * every read.
     */
    public static final class CREATOR implements Parcelable.Creator<MatchTag> {
        private CREATOR() {

        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public MatchTag createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            return new MatchTag(source);
        }

        @Override
        public MatchTag[] newArray(int size) {
            return new MatchTag[size];
        }
    }
}
