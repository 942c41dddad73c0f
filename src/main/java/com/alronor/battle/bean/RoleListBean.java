/*
 * Carries one role record that arrives from JSON through Gson and can be passed between Android
 * components as a Parcelable. writeToParcel flattens the ten fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The two
 * sequences form one contract, so adding, removing or reordering a field in one place must be
 * matched in the other.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class RoleListBean implements Parcelable {

    /**
     * Android finds the Parcelable factory through a public static field named CREATOR, so this
     * field must keep that name even though its type is the nested class of the same name.
     */
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("game_id")
    private Integer gameId;
    @SerializedName("game_level_id")
    private Integer gameLevelId;
    @SerializedName("game_name")
    private String gameName;
    @SerializedName("level_name")
    private String levelName;
    @SerializedName("match_level_name")
    private String matchLevelName;
    @SerializedName("roleid")
    private Integer roleId;
    @SerializedName("rolename")
    private String roleName;
    @SerializedName("server_type")
    private String serverType;
    @SerializedName("userid")
    private Integer userId;
    @SerializedName("username")
    private String userName;

    public RoleListBean() {

    }

    /**
     * Reads strictly in the order writeToParcel wrote, because a Parcel is a positional stream
     * with no field names; one misplaced read shifts every later value into the wrong field.
     */
    public RoleListBean(Parcel parcel) {
        this();
        // Integers are read with readValue rather than readInt because writeValue records a type
        // tag and can carry null. The instanceof test maps null or a non-Integer to null, so a
        // gameId written as null comes back as null rather than 0.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        gameId = readValue instanceof Integer ? (Integer) readValue : null;
        readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        gameLevelId = readValue instanceof Integer ? (Integer) readValue : null;
        gameName = parcel.readString();
        levelName = parcel.readString();
        matchLevelName = parcel.readString();
        readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        roleId = readValue instanceof Integer ? (Integer) readValue : null;
        roleName = parcel.readString();
        serverType = parcel.readString();
        readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        userId = readValue instanceof Integer ? (Integer) readValue : null;
        userName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getGameId() {
        return gameId;
    }

    public final Integer getGameLevelId() {
        return gameLevelId;
    }

    public final String getGameName() {
        return gameName;
    }

    public final String getLevelName() {
        return levelName;
    }

    public final String getMatchLevelName() {
        return matchLevelName;
    }

    public final Integer getRoleId() {
        return roleId;
    }

    public final String getRoleName() {
        return roleName;
    }

    public final String getServerType() {
        return serverType;
    }

    public final Integer getUserId() {
        return userId;
    }

    public final String getUserName() {
        return userName;
    }


    public final void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public final void setGameLevelId(Integer gameLevelId) {
        this.gameLevelId = gameLevelId;
    }

    public final void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public final void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public final void setMatchLevelName(String matchLevelName) {
        this.matchLevelName = matchLevelName;
    }

    public final void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public final void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public final void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(gameId);
        parcel.writeValue(gameLevelId);
        parcel.writeString(gameName);
        parcel.writeString(levelName);
        parcel.writeString(matchLevelName);
        parcel.writeValue(roleId);
        parcel.writeString(roleName);
        parcel.writeString(serverType);
        parcel.writeValue(userId);
        parcel.writeString(userName);
    }

    public static final class CREATOR implements Parcelable.Creator<RoleListBean> {
        private CREATOR() {
        }

        @Override
        public RoleListBean createFromParcel(Parcel parcel) {
            return new RoleListBean(parcel);
        }

        @Override
        public RoleListBean[] newArray(int i) {
            return new RoleListBean[i];
        }
    }

}
