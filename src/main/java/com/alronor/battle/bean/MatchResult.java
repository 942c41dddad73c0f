/*
 * Holds one match result (role name, kill count, rank, reward amount and reward bonus), all as
 * strings, filled from the JSON keys named in the Gson annotations or through the accessors. It
 * implements Parcelable so it can travel inside an Intent or Bundle. writeToParcel writes the five
 * strings, and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 比赛结果
 */
public final class MatchResult implements Parcelable {
    /**
     * Android looks up this public static field named CREATOR when rebuilding instances from a
     * Parcel; the null argument only selects the public marker constructor.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    @SerializedName("kill_cnt")
    private String killCnt;

    @SerializedName("match_rank")
    private String matchRank;

    @SerializedName("reward_amt")
    private String rewardAmt;

    @SerializedName("reward_bonus")
    private String rewardBonus;

    @SerializedName("rolename")
    private String roleName;

    public MatchResult() {
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them, which starts with
     * roleName rather than following field-declaration order. Swapping any pair would silently
     * put, say, the kill count into matchRank. A null source throws before any read.
     */
    public MatchResult(Parcel source) {
        this();
        Intrinsics.checkNotNullParameter(source, "parcel");
        roleName = source.readString();
        killCnt = source.readString();
        matchRank = source.readString();
        rewardAmt = source.readString();
        rewardBonus = source.readString();
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    public final String getKillCnt() {
        return killCnt;
    }

    public final String getMatchRank() {
        return matchRank;
    }

    public final String getRewardAmt() {
        return rewardAmt;
    }

    public final String getRewardBonus() {
        return rewardBonus;
    }

    public final String getRoleName() {
        return roleName;
    }

    public final void setKillCnt(String killCnt) {
        this.killCnt = killCnt;
    }

    public final void setMatchRank(String matchRank) {
        this.matchRank = matchRank;
    }

    public final void setRewardAmt(String rewardAmt) {
        this.rewardAmt = rewardAmt;
    }

    public final void setRewardBonus(String rewardBonus) {
        this.rewardBonus = rewardBonus;
    }

    public final void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeString(roleName);
        dest.writeString(killCnt);
        dest.writeString(matchRank);
        dest.writeString(rewardAmt);
        dest.writeString(rewardBonus);
    }

    public static final class CREATOR implements Parcelable.Creator<MatchResult> {
        private CREATOR() {

        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public MatchResult createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            return new MatchResult(source);
        }

        @Override
        public MatchResult[] newArray(int size) {
            return new MatchResult[size];
        }
    }
}
