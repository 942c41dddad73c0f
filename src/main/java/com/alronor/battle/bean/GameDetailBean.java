/*
 * Holds one match's data: game identity and links, player limits, rules, sign-up window and
 * counters, server time, status, user, tag, ticket and reward lists, the match result and the
 * vsmatch fields. Gson fills it from JSON through the SerializedName keys. As a Parcelable,
 * writeToParcel and the Parcel constructor walk the same 23 fields in the same order. The six
 * lists, the local flag and the vsmatch fields are skipped, so after unparceling they are null or
 * false.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GameDetailBean implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR(null);
    /**
     * Primitive, so a missing auto key leaves 0; it is the last int written, just before
     * matchResult.
     */
    private int auto;
    @SerializedName("game_icon")
    private String gameIcon;
    @SerializedName("game_id")
    private Integer gameId;
    @SerializedName("game_match_url")
    private String gameMatchUrl;
    @SerializedName("game_name")
    private String gameName;
    private Integer id;
    /**
     * Gson builds this and the other ArrayList fields with elements of the declared bean types. A
     * JSON null or a missing key leaves the field null, not an empty list.
     */
    @SerializedName("invite_list")
    private ArrayList<InviteUserBean> inviteList;
    /**
     * Has no SerializedName and is not parceled, so it stays false unless setLocal is called on
     * the same instance.
     */
    private boolean local;
    @SerializedName("match_desc")
    private String matchDesc;
    /**
     * The only nested Parcelable; it is written with writeParcelable and read back with
     * MatchResult's own class loader as the final item of the parcel.
     */
    @SerializedName("match_result")
    private MatchResult matchResult;
    @SerializedName("match_tag")
    private ArrayList<MatchTag> matchTag;
    @SerializedName("match_tickets")
    private ArrayList<MatchTicket> matchTickets;
    /**
     * maxPeople, minPeople and playType are boxed, so they can be null and must be checked before
     * unboxing; they are parceled through writeValue for that reason.
     */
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
    @SerializedName("reward_type1")
    private String rewardType1;
    @SerializedName("reward_type2")
    private ArrayList<RewardType2> rewardType2;
    /**
     * server_time and the sign-up and start times are longs, so an absent key gives 0 rather than
     * null.
     */
    @SerializedName("server_time")
    private long serverTime;
    @SerializedName("server_type")
    private String serverType;
    @SerializedName("signup_end_time")
    private long signupEndTime;
    /**
     * signupId, signupNum and status are primitive ints, so a missing key reads as 0.
     */
    @SerializedName("signup_id")
    private int signupId;
    @SerializedName("signup_list")
    private ArrayList<SignedUserBean> signupList;
    @SerializedName("signup_num")
    private int signupNum;
    @SerializedName("signup_start_time")
    private long signupStartTime;
    @SerializedName("start_time")
    private long startTime;
    private int status;

    /**
     * The private constructor plus the marker constructor mean instances come only through the
     * static field; each createFromParcel call builds a fresh bean from the parcel.
     */
    public static final class CREATOR implements Parcelable.Creator<GameDetailBean> {
        private CREATOR() {
        }

        /**
         * The marker argument is ignored; it only lets the static field reach the private
         * constructor.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public GameDetailBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new GameDetailBean(parcel);
        }

        @Override
        public GameDetailBean[] newArray(int size) {
            return new GameDetailBean[size];
        }
    }

    /**
     * Leaves every field null, 0 or false, for Gson or the setters to fill.
     */
    public GameDetailBean() {
    }

    public GameDetailBean(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // For each boxed Integer, readValue yields null when null was written, and the instanceof
        // test maps that, or any other type, to null without a ClassCastException.
        Object idValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.id = idValue instanceof Integer ? (Integer) idValue : null;
        this.gameIcon = parcel.readString();
        Object gameIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.gameId = gameIdValue instanceof Integer ? (Integer) gameIdValue : null;
        this.gameMatchUrl = parcel.readString();
        this.gameName = parcel.readString();
        this.matchDesc = parcel.readString();
        Object maxPeopleValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.maxPeople = maxPeopleValue instanceof Integer ? (Integer) maxPeopleValue : null;
        Object minPeopleValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.minPeople = minPeopleValue instanceof Integer ? (Integer) minPeopleValue : null;
        this.param = parcel.readString();
        this.playRule = parcel.readString();
        Object playTypeValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.playType = playTypeValue instanceof Integer ? (Integer) playTypeValue : null;
        this.qrCode = parcel.readString();
        this.rewardType1 = parcel.readString();
        this.serverType = parcel.readString();
        // From here the primitives come back in write order: long, int, int, long, long, long,
        // int, int. Primitive reads carry no type tag, so a mismatch shifts every following value
        // rather than failing at that field.
        this.signupEndTime = parcel.readLong();
        this.signupId = parcel.readInt();
        this.signupNum = parcel.readInt();
        this.signupStartTime = parcel.readLong();
        this.startTime = parcel.readLong();
        this.serverTime = parcel.readLong();
        this.status = parcel.readInt();
        this.auto = parcel.readInt();
        // Read last to match the final writeParcelable; MatchResult's class loader is passed so
        // the nested class can be found while unparceling.
        this.matchResult = (MatchResult) parcel.readParcelable(MatchResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getAuto() {
        return this.auto;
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

    public final ArrayList<InviteUserBean> getInviteList() {
        return this.inviteList;
    }

    public final boolean getLocal() {
        return this.local;
    }

    public final String getMatchDesc() {
        return this.matchDesc;
    }

    public final MatchResult getMatchResult() {
        return this.matchResult;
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

    public final ArrayList<SignedUserBean> getSignupList() {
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

    public final void setAuto(int auto) {
        this.auto = auto;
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

    public final void setInviteList(ArrayList<InviteUserBean> inviteList) {
        this.inviteList = inviteList;
    }

    public final void setLocal(boolean local) {
        this.local = local;
    }

    public final void setMatchDesc(String matchDesc) {
        this.matchDesc = matchDesc;
    }

    public final void setMatchResult(MatchResult matchResult) {
        this.matchResult = matchResult;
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

    public final void setSignupList(ArrayList<SignedUserBean> signupList) {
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

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes in exactly the order the Parcel constructor reads; a field added here must be
        // added to the constructor at the same position, and vice versa.
        parcel.writeValue(this.id);
        parcel.writeString(this.gameIcon);
        parcel.writeValue(this.gameId);
        parcel.writeString(this.gameMatchUrl);
        parcel.writeString(this.gameName);
        parcel.writeString(this.matchDesc);
        // writeValue keeps null boxed Integers intact, whereas writeInt would need an unboxed
        // value and throw on null.
        parcel.writeValue(this.maxPeople);
        parcel.writeValue(this.minPeople);
        parcel.writeString(this.param);
        parcel.writeString(this.playRule);
        parcel.writeValue(this.playType);
        parcel.writeString(this.qrCode);
        parcel.writeString(this.rewardType1);
        parcel.writeString(this.serverType);
        // Primitive longs and ints go through writeLong and writeInt with no null handling, since
        // these fields cannot be null.
        parcel.writeLong(this.signupEndTime);
        parcel.writeInt(this.signupId);
        parcel.writeInt(this.signupNum);
        parcel.writeLong(this.signupStartTime);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.serverTime);
        parcel.writeInt(this.status);
        parcel.writeInt(this.auto);
        // The flags are passed on to the nested MatchResult; a null matchResult is written as null
        // and read back as null.
        parcel.writeParcelable(this.matchResult, flags);
    }

    // The offline match's state (GameDetailO2OActivity); not parceled.
    @SerializedName("vsmatch_step")
    private Integer vsmatchStep;
    @SerializedName("refresh_countdown")
    private Integer refreshCountdown;
    @SerializedName("vsmatch_master")
    private Integer vsmatchMaster;
    @SerializedName("vsmatch_result")
    private ArrayList<MyVsmatchResult> vsmatchResult;

    public Integer getVsmatchStep() {
        return vsmatchStep;
    }

    public void setVsmatchStep(Integer vsmatchStep) {
        this.vsmatchStep = vsmatchStep;
    }

    public Integer getRefreshCountdown() {
        return refreshCountdown;
    }

    public void setRefreshCountdown(Integer refreshCountdown) {
        this.refreshCountdown = refreshCountdown;
    }

    public Integer getVsmatchMaster() {
        return vsmatchMaster;
    }

    public void setVsmatchMaster(Integer vsmatchMaster) {
        this.vsmatchMaster = vsmatchMaster;
    }

    public ArrayList<MyVsmatchResult> getVsmatchResult() {
        return vsmatchResult;
    }

    public void setVsmatchResult(ArrayList<MyVsmatchResult> vsmatchResult) {
        this.vsmatchResult = vsmatchResult;
    }
}
