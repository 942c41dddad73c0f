/*
 * Holds one invited user decoded by Gson and lets it travel as a Parcelable. No field has
 * @SerializedName, so by default each matches a JSON key of the same spelling. The Parcel
 * constructor reads avatar, id, nickname, rolename, userid and username in exactly the order
 * writeToParcel writes them, and the nested CREATOR rebuilds instances through that constructor.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class InviteUserBean implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();
    private String avatar;
    private Integer id;
    private String nickname;
    private String rolename;
    private Integer userid;
    private String username;

    public InviteUserBean() {
    }

    public InviteUserBean(Parcel parcel) {
        this();
        this.avatar = parcel.readString();
        Class<Integer> intClass = Integer.TYPE;
        // The Integer fields use readValue with int.class's null class loader. A null written for
        // id or userid comes back null, and a non-Integer value also becomes null.
        Object value = parcel.readValue(intClass.getClassLoader());
        this.id = value instanceof Integer ? (Integer) value : null;
        this.nickname = parcel.readString();
        this.rolename = parcel.readString();
        value = parcel.readValue(intClass.getClassLoader());
        this.userid = value instanceof Integer ? (Integer) value : null;
        this.username = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getRolename() {
        return this.rolename;
    }

    public final Integer getUserid() {
        return this.userid;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public final void setUserid(Integer userid) {
        this.userid = userid;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Strings use writeString, and the two Integer fields use writeValue so that null is kept.
        // Moving or retyping any write requires the same change in the constructor.
        parcel.writeString(this.avatar);
        parcel.writeValue(this.id);
        parcel.writeString(this.nickname);
        parcel.writeString(this.rolename);
        parcel.writeValue(this.userid);
        parcel.writeString(this.username);
    }

    /**
     * Its private constructor leaves the static CREATOR field as the sole instance.
     */
    public static final class CREATOR implements Parcelable.Creator<InviteUserBean> {
        private CREATOR() {
        }

        @Override
        public InviteUserBean createFromParcel(Parcel parcel) {
            return new InviteUserBean(parcel);
        }

        @Override
        public InviteUserBean[] newArray(int size) {
            return new InviteUserBean[size];
        }
    }
}
