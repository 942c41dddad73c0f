/*
 * Holds one game's record summary, decoded by Gson from snake_case keys and passed between Android
 * components as a Parcelable. The Parcel constructor reads the seven fields in the same order
 * writeToParcel writes them, and the nested CREATOR rebuilds instances through that constructor.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class GameRecordBean implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();
    @SerializedName("game_icon")
    private String gameIcon;
    @SerializedName("game_id")
    private Integer gameId;
    @SerializedName("game_name")
    private String gameName;
    /**
     * The counts and the reward are kept as text rather than numbers. Callers that compare or add
     * them must parse the strings and handle null themselves.
     */
    @SerializedName("join_cnt")
    private String joinCnt;
    @SerializedName("kill_cnt")
    private String killCnt;
    @SerializedName("win_cnt")
    private String winCnt;
    @SerializedName("win_reward")
    private String winReward;

    public GameRecordBean() {}

    public GameRecordBean(Parcel parcel) {
        this();
        this.gameIcon = parcel.readString();
        // int.class has a null class loader, so readValue uses the default one. A null written for
        // gameId comes back null, and any non-Integer value also becomes null rather than failing
        // a cast.
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());
        this.gameId = value instanceof Integer ? (Integer) value : null;
        this.gameName = parcel.readString();
        this.joinCnt = parcel.readString();
        this.killCnt = parcel.readString();
        this.winCnt = parcel.readString();
        this.winReward = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getGameIcon() {
        return this.gameIcon;
    }

    public final Integer getGameId() {
        return this.gameId;
    }

    public final String getGameName() {
        return this.gameName;
    }

    public final String getJoinCnt() {
        return this.joinCnt;
    }

    public final String getKillCnt() {
        return this.killCnt;
    }

    public final String getWinCnt() {
        return this.winCnt;
    }

    public final String getWinReward() {
        return this.winReward;
    }

    public final void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public final void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public final void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public final void setJoinCnt(String joinCnt) {
        this.joinCnt = joinCnt;
    }

    public final void setKillCnt(String killCnt) {
        this.killCnt = killCnt;
    }

    public final void setWinCnt(String winCnt) {
        this.winCnt = winCnt;
    }

    public final void setWinReward(String winReward) {
        this.winReward = winReward;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // The write order must match the constructor's read order exactly: gameIcon as a string,
        // then gameId through writeValue so that null survives, then the five remaining strings.
        parcel.writeString(this.gameIcon);
        parcel.writeValue(this.gameId);
        parcel.writeString(this.gameName);
        parcel.writeString(this.joinCnt);
        parcel.writeString(this.killCnt);
        parcel.writeString(this.winCnt);
        parcel.writeString(this.winReward);
    }

    /**
     * Exposed through the static CREATOR field that Android requires. Its private constructor
     * leaves that field as the only instance.
     */
    public static final class CREATOR implements Parcelable.Creator<GameRecordBean> {
        private CREATOR() {
        }

        @Override
        public GameRecordBean createFromParcel(Parcel parcel) {
            return new GameRecordBean(parcel);
        }

        @Override
        public GameRecordBean[] newArray(int size) {
            return new GameRecordBean[size];
        }
    }
}
