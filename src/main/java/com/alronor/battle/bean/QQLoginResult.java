/*
 * Carries the twelve string fields of a login response (ret, openid, access_token, pay_token,
 * expires_in, pf, pfkey, msg, the three cost values and expires_time) and lets them be passed
 * between Android components as a Parcelable. writeToParcel writes the strings in declaration
 * order. The Parcel constructor, invoked by CREATOR.createFromParcel, reads them back in that same
 * order. Even numeric-looking values such as expires_in are kept as String, so any numeric use
 * needs parsing.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QQLoginResult implements Parcelable {
    /**
     * Parcel lookup uses this public static CREATOR to rebuild instances; it holds no state, so
     * one shared instance serves all reads.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private String ret;
    private String openid;
    private String access_token;
    private String pay_token;
    private String expires_in;
    private String pf;
    private String pfkey;
    private String msg;
    private String login_cost;
    private String query_authority_cost;
    private String authority_cost;
    private String expires_time;

    public QQLoginResult() {
    }

    /**
     * The twelve readString calls mirror the twelve writeString calls one for one. A new field
     * must be inserted at the same position in both methods, or every later value shifts. For
     * example, a string written after pf but not read here would land in pfkey, the old pfkey
     * would land in msg, and so on down the list.
     */
    public QQLoginResult(Parcel source) {
        this();
        Intrinsics.checkNotNullParameter(source, "parcel");
        ret = source.readString();
        openid = source.readString();
        access_token = source.readString();
        pay_token = source.readString();
        expires_in = source.readString();
        pf = source.readString();
        pfkey = source.readString();
        msg = source.readString();
        login_cost = source.readString();
        query_authority_cost = source.readString();
        authority_cost = source.readString();
        expires_time = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Accessors keep the underscores of the field names, for example getAccess_token rather than a
     * camelCase form.
     */
    public final String getAccess_token() {
        return access_token;
    }

    public final String getAuthority_cost() {
        return authority_cost;
    }

    public final String getExpires_in() {
        return expires_in;
    }

    public final String getExpires_time() {
        return expires_time;
    }

    public final String getLogin_cost() {
        return login_cost;
    }

    public final String getMsg() {
        return msg;
    }

    public final String getOpenid() {
        return openid;
    }

    public final String getPay_token() {
        return pay_token;
    }

    public final String getPf() {
        return pf;
    }

    public final String getPfkey() {
        return pfkey;
    }

    public final String getQuery_authority_cost() {
        return query_authority_cost;
    }

    public final String getRet() {
        return ret;
    }

    public final void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public final void setAuthority_cost(String authority_cost) {
        this.authority_cost = authority_cost;
    }

    public final void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public final void setExpires_time(String expires_time) {
        this.expires_time = expires_time;
    }

    public final void setLogin_cost(String login_cost) {
        this.login_cost = login_cost;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setOpenid(String openid) {
        this.openid = openid;
    }

    public final void setPay_token(String pay_token) {
        this.pay_token = pay_token;
    }

    public final void setPf(String pf) {
        this.pf = pf;
    }

    public final void setPfkey(String pfkey) {
        this.pfkey = pfkey;
    }

    public final void setQuery_authority_cost(String query_authority_cost) {
        this.query_authority_cost = query_authority_cost;
    }

    public final void setRet(String ret) {
        this.ret = ret;
    }

    /**
     * Writes the fields in declaration order, ret first and expires_time last. A null string is
     * written as null and reads back as null, so nulls survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeString(ret);
        dest.writeString(openid);
        dest.writeString(access_token);
        dest.writeString(pay_token);
        dest.writeString(expires_in);
        dest.writeString(pf);
        dest.writeString(pfkey);
        dest.writeString(msg);
        dest.writeString(login_cost);
        dest.writeString(query_authority_cost);
        dest.writeString(authority_cost);
        dest.writeString(expires_time);
    }

    public static final class CREATOR implements Parcelable.Creator<QQLoginResult> {
        private CREATOR() {

        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null parcel before delegating to the Parcel constructor, which repeats the
         * same check.
         */
        @Override
        public QQLoginResult createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            return new QQLoginResult(source);
        }

        @Override
        public QQLoginResult[] newArray(int size) {
            return new QQLoginResult[size];
        }
    }
}
