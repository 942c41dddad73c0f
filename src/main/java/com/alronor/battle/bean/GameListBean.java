/*
 * Carries one match entry decoded from JSON by Gson, where the @SerializedName keys map snake_case
 * names such as game_match_url onto the Java fields, and lets that entry travel between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel are a pair: they must read
 * and write the same scalar fields in the same order, and the nested CREATOR rebuilds instances
 * through that constructor. The four list fields are filled only by JSON decoding and by setters,
 * because neither parcel method touches them. An instance rebuilt from a Parcel therefore has all
 * four lists null.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class GameListBean implements Parcelable {

    /**
     * Android looks up a public static field named CREATOR on a Parcelable class to rebuild
     * instances. Because the nested class's constructor is private, this field holds the only
     * instance.
     */
    public static final CREATOR CREATOR = new CREATOR();
    @SerializedName("game_icon")
    private String gameIcon;
    /**
     * Boxed, so a missing or null game_id key leaves null rather than 0. It crosses the parcel
     * through writeValue and readValue, which can carry that null.
     */
    @SerializedName("game_id")
    private Integer gameId;
    @SerializedName("game_match_url")
    private String gameMatchUrl;
    @SerializedName("game_name")
    private String gameName;
    private Integer id;
    @SerializedName("match_desc")
    private String matchDesc;
    /**
     * Primitive, so a JSON object without match_id leaves this at 0, not null. signupId, signupNum
     * and status behave the same way.
     */
    @SerializedName("match_id")
    private int matchId;
    @SerializedName("match_tag")
    private ArrayList<MatchTag> matchTag;
    @SerializedName("match_tickets")
    private ArrayList<MatchTicket> matchTickets;
    @SerializedName("max_people")
    private Integer maxPeople;
    @SerializedName("min_people")
    private Integer minPeople;
    private String param;
    @SerializedName("play_rule")
    private String playRule;
    @SerializedName("play_type")
    private Integer playType;
    @SerializedName("qrcode")
    private String qrCode;
    private String reward;
    @SerializedName("reward_type1")
    private String rewardType1;
    @SerializedName("reward_type2")
    private ArrayList<RewardType2> rewardType2;
    /**
     * This and the other long time fields are stored as raw numbers, and no conversion is done
     * anywhere in this class.
     */
    @SerializedName("server_time")
    private long serverTime;
    @SerializedName("server_type")
    private String serverType;
    @SerializedName("signup_end_time")
    private long signupEndTime;
    @SerializedName("signup_id")
    private int signupId;
    /**
     * Elements are typed Object, so Gson decodes each entry into its generic form, for example a
     * map for a JSON object, rather than into a specific bean.
     */
    @SerializedName("signup_list")
    private ArrayList<Object> signupList;
    @SerializedName("signup_num")
    private int signupNum;
    @SerializedName("signup_start_time")
    private long signupStartTime;
    @SerializedName("start_time")
    private long startTime;
    private int status;
    private Integer type;

    public GameListBean() {
    }

    /**
     * Must consume the parcel in exactly the order writeToParcel produced it: id first through
     * readValue, then gameIcon as a string, and so on down to type. Reading one field out of step
     * shifts every later read onto the wrong bytes.
     */
    public GameListBean(Parcel parcel) {
        this();
        // int.class reports a null class loader, as every primitive type does, so readValue falls
        // back to the default loader. That is enough for boxed Integer values.
        Class<Integer> intClass = Integer.TYPE;
        Object value = parcel.readValue(intClass.getClassLoader());
        // A null written by writeValue comes back as null, and a value that is not an Integer also
        // becomes null instead of failing a cast. So a bean with id 7 round-trips as 7, and one
        // with no id round-trips as null.
        this.id = value instanceof Integer ? (Integer) value : null;
        this.gameIcon = parcel.readString();
        value = parcel.readValue(intClass.getClassLoader());
        this.gameId = value instanceof Integer ? (Integer) value : null;
        this.gameMatchUrl = parcel.readString();
        this.gameName = parcel.readString();
        this.matchId = parcel.readInt();
        this.matchDesc = parcel.readString();
        value = parcel.readValue(intClass.getClassLoader());
        this.maxPeople = value instanceof Integer ? (Integer) value : null;
        value = parcel.readValue(intClass.getClassLoader());
        this.minPeople = value instanceof Integer ? (Integer) value : null;
        this.param = parcel.readString();
        this.playRule = parcel.readString();
        value = parcel.readValue(intClass.getClassLoader());
        this.playType = value instanceof Integer ? (Integer) value : null;
        this.qrCode = parcel.readString();
        this.rewardType1 = parcel.readString();
        this.serverType = parcel.readString();
        this.signupEndTime = parcel.readLong();
        this.signupId = parcel.readInt();
        this.signupNum = parcel.readInt();
        this.signupStartTime = parcel.readLong();
        this.startTime = parcel.readLong();
        this.serverTime = parcel.readLong();
        this.reward = parcel.readString();
        this.status = parcel.readInt();
        value = parcel.readValue(intClass.getClassLoader());
        this.type = value instanceof Integer ? (Integer) value : null;
    }

    /**
     * Returns 0 because the parcel carries only strings and numbers, with no file descriptors.
     */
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

    public final String getGameMatchUrl() {
        return this.gameMatchUrl;
    }

    public final String getGameName() {
        return this.gameName;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getMatchDesc() {
        return this.matchDesc;
    }

    public final int getMatchId() {
        return this.matchId;
    }

    public final ArrayList<MatchTag> getMatchTag() {
        return this.matchTag;
    }

    public final ArrayList<MatchTicket> getMatchTickets() {
        return this.matchTickets;
    }

    public final Integer getMaxPeople() {
        return this.maxPeople;
    }

    public final Integer getMinPeople() {
        return this.minPeople;
    }

    public final String getParam() {
        return this.param;
    }

    public final String getPlayRule() {
        return this.playRule;
    }

    public final Integer getPlayType() {
        return this.playType;
    }

    public final String getQrCode() {
        return this.qrCode;
    }

    public final String getReward() {
        return this.reward;
    }

    public final String getRewardType1() {
        return this.rewardType1;
    }

    public final ArrayList<RewardType2> getRewardType2() {
        return this.rewardType2;
    }

    public final long getServerTime() {
        return this.serverTime;
    }

    public final String getServerType() {
        return this.serverType;
    }

    public final long getSignupEndTime() {
        return this.signupEndTime;
    }

    public final int getSignupId() {
        return this.signupId;
    }

    public final ArrayList<Object> getSignupList() {
        return this.signupList;
    }

    public final int getSignupNum() {
        return this.signupNum;
    }

    public final long getSignupStartTime() {
        return this.signupStartTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final int getStatus() {
        return this.status;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public final void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public final void setGameMatchUrl(String gameMatchUrl) {
        this.gameMatchUrl = gameMatchUrl;
    }

    public final void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setMatchDesc(String matchDesc) {
        this.matchDesc = matchDesc;
    }

    public final void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public final void setMatchTag(ArrayList<MatchTag> matchTag) {
        this.matchTag = matchTag;
    }

    public final void setMatchTickets(ArrayList<MatchTicket> matchTickets) {
        this.matchTickets = matchTickets;
    }

    public final void setMaxPeople(Integer maxPeople) {
        this.maxPeople = maxPeople;
    }

    public final void setMinPeople(Integer minPeople) {
        this.minPeople = minPeople;
    }

    public final void setParam(String param) {
        this.param = param;
    }

    public final void setPlayRule(String playRule) {
        this.playRule = playRule;
    }

    public final void setPlayType(Integer playType) {
        this.playType = playType;
    }

    public final void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public final void setReward(String reward) {
        this.reward = reward;
    }

    public final void setRewardType1(String rewardType1) {
        this.rewardType1 = rewardType1;
    }

    public final void setRewardType2(ArrayList<RewardType2> rewardType2) {
        this.rewardType2 = rewardType2;
    }

    public final void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public final void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public final void setSignupEndTime(long signupEndTime) {
        this.signupEndTime = signupEndTime;
    }

    public final void setSignupId(int signupId) {
        this.signupId = signupId;
    }

    public final void setSignupList(ArrayList<Object> signupList) {
        this.signupList = signupList;
    }

    public final void setSignupNum(int signupNum) {
        this.signupNum = signupNum;
    }

    public final void setSignupStartTime(long signupStartTime) {
        this.signupStartTime = signupStartTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // The nullable Integer fields go through writeValue, which tags the value's type and can
        // write null, while the primitive fields use writeInt and writeLong. The constructor
        // mirrors each choice, so changing one side requires the identical change on the other.
        parcel.writeValue(this.id);
        parcel.writeString(this.gameIcon);
        parcel.writeValue(this.gameId);
        parcel.writeString(this.gameMatchUrl);
        parcel.writeString(this.gameName);
        parcel.writeInt(this.matchId);
        parcel.writeString(this.matchDesc);
        parcel.writeValue(this.maxPeople);
        parcel.writeValue(this.minPeople);
        parcel.writeString(this.param);
        parcel.writeString(this.playRule);
        parcel.writeValue(this.playType);
        parcel.writeString(this.qrCode);
        parcel.writeString(this.rewardType1);
        parcel.writeString(this.serverType);
        parcel.writeLong(this.signupEndTime);
        parcel.writeInt(this.signupId);
        parcel.writeInt(this.signupNum);
        parcel.writeLong(this.signupStartTime);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.serverTime);
        parcel.writeString(this.reward);
        parcel.writeInt(this.status);
        parcel.writeValue(this.type);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray supplies the typed array
     * Android needs when unparceling arrays of these beans.
     */
    public static final class CREATOR implements Parcelable.Creator<GameListBean> {
        private CREATOR() {
        }

        @Override
        public GameListBean createFromParcel(Parcel parcel) {
            return new GameListBean(parcel);
        }

        @Override
        public GameListBean[] newArray(int size) {
            return new GameListBean[size];
        }
    }
}
