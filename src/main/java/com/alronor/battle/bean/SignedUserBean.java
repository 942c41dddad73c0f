/*
 * Holds a user's profile fields, which Gson decodes from JSON by matching field names, and which
 * are passed between components as a Parcelable. writeToParcel writes avatar, id, nickname,
 * rolename, userid and username in that order. The Parcel constructor, reached through CREATOR,
 * reads them back in exactly that order.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignedUserBean implements Parcelable {

    /**
     * Android finds the Parcelable factory through this public static field, so the name CREATOR
     * must stay as written.
     */
    public static final CREATOR CREATOR = new CREATOR();

    private String avatar;
    private Integer id;
    private String nickname;
    private String rolename;
    private Integer userid;
    private String username;

    public SignedUserBean() {

    }

    /**
     * The first value read here is a String, avatar, because writeToParcel writes avatar before
     * id; the reads must follow that sequence exactly or every later field is shifted.
     */
    public SignedUserBean(Parcel parcel) {
        this();
        avatar = parcel.readString();
        // Both Integers come through readValue so that a null written by writeValue returns as
        // null; anything that is not an Integer also becomes null.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        id = readValue instanceof Integer ? (Integer) readValue : null;
        nickname = parcel.readString();
        rolename = parcel.readString();
        readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        userid = readValue instanceof Integer ? (Integer) readValue : null;
        username = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final Integer getId() {
        return id;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getRolename() {
        return rolename;
    }

    public final Integer getUserid() {
        return userid;
    }

    public final String getUsername() {
        return username;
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
    public void writeToParcel(Parcel parcel, int i) {
        // The order here defines the layout that the Parcel constructor depends on; the flags
        // argument is unused.
        parcel.writeString(avatar);
        parcel.writeValue(id);
        parcel.writeString(nickname);
        parcel.writeString(rolename);
        parcel.writeValue(userid);
        parcel.writeString(username);
    }

    public static final class CREATOR implements Parcelable.Creator<SignedUserBean> {
        private CREATOR() {
        }

        @Override
        public SignedUserBean createFromParcel(Parcel parcel) {
            return new SignedUserBean(parcel);
        }

        @Override
        public SignedUserBean[] newArray(int i) {
            return new SignedUserBean[i];
        }
    }

    // The offline match's room owner and give-up flags (GameDetailO2OActivity); not parceled.
    @com.google.gson.annotations.SerializedName("vsmatch_master")
    private Integer vsmatchMaster;
    /**
     * isGiveUp is a boxed Integer, so it stays null rather than 0 when the JSON has no is_give_up
     * key.
     */
    @com.google.gson.annotations.SerializedName("is_give_up")
    private Integer isGiveUp;

    public Integer getVsmatchMaster() {
        return vsmatchMaster;
    }

    public void setVsmatchMaster(Integer vsmatchMaster) {
        this.vsmatchMaster = vsmatchMaster;
    }

    public Integer getIsGiveUp() {
        return isGiveUp;
    }

    public void setIsGiveUp(Integer isGiveUp) {
        this.isGiveUp = isGiveUp;
    }
}
