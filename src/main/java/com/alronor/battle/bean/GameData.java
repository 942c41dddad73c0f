/*
 * Holds one game entry: ids, names, image, color, a reward list and a sign-up count, which Gson
 * fills from snake_case keys through SerializedName. The class is Parcelable, but only gameId,
 * gameName, id, image and name pass through the parcel, in the same order in writeToParcel and in
 * the Parcel constructor. color, rewardList and signupingCnt therefore arrive null in the rebuilt
 * object.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GameData implements Parcelable {

    /**
     * Android finds this field by name when it rebuilds the object, so it must stay public, static
     * and called CREATOR.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private String color;
    @SerializedName("game_id")
    private Integer gameId;
    @SerializedName("game_name")
    private String gameName;
    private Integer id;
    private String image;
    private String name;
    @SerializedName("reward_list")
    private ArrayList<RewardListBean> rewardList;
    @SerializedName("signuping_cnt")
    private Integer signupingCnt;

    public static final class CREATOR implements Parcelable.Creator<GameData> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public GameData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new GameData(parcel);
        }

        @Override
        public GameData[] newArray(int size) {
            return new GameData[size];
        }
    }

    /**
     * Leaves every field null so the setters or Gson can fill them afterwards.
     */
    public GameData() {
    }

    public GameData(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // readValue returns the boxed value that writeToParcel stored with writeValue, and a null
        // that was written comes back as null. The instanceof check turns anything that is not an
        // Integer into null instead of throwing a cast error.
        Object gameIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.gameId = gameIdValue instanceof Integer ? (Integer) gameIdValue : null;
        // Reads must follow the write order exactly: Integer, String, Integer, String, String.
        // Swapping two reads without the matching change in writeToParcel shifts every later
        // field.
        this.gameName = parcel.readString();
        Object idValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.id = idValue instanceof Integer ? (Integer) idValue : null;
        this.image = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getColor() {
        return this.color;
    }

    public final Integer getGameId() {
        return this.gameId;
    }

    public final String getGameName() {
        return this.gameName;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<RewardListBean> getRewardList() {
        return this.rewardList;
    }

    public final Integer getSignupingCnt() {
        return this.signupingCnt;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public final void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRewardList(ArrayList<RewardListBean> rewardList) {
        this.rewardList = rewardList;
    }

    public final void setSignupingCnt(Integer signupingCnt) {
        this.signupingCnt = signupingCnt;
    }

    /**
     * Leaves out color, rewardList and signupingCnt, so two objects that differ only in those
     * fields print the same.
     */
    public String toString() {
        return "GameData(game_id=" + this.gameId + ", game_name=" + this.gameName + ", id=" + this.id + ", image=" + this.image + ", name=" + this.name + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeValue is used for the Integers because it records a type tag and can carry null;
        // writeInt would fail while unboxing a null.
        parcel.writeValue(this.gameId);
        parcel.writeString(this.gameName);
        parcel.writeValue(this.id);
        parcel.writeString(this.image);
        parcel.writeString(this.name);
    }
}
