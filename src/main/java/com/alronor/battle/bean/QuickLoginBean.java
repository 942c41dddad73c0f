/*
 * Bundles a login type string with an optional QQUserInfo and an optional QQLoginResult, both
 * Parcelable, so the whole result can cross component boundaries in one Parcel. writeToParcel
 * writes type, then the user info, then the login result, each nested object writing itself. The
 * Parcel constructor reads them back in that order.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickLoginBean implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);
    private String type; // 登录类型
    private QQUserInfo qqUserInfo; // QQ用户详细信息
    private QQLoginResult qqLoginResult;

    public QuickLoginBean() {
    }

    public QuickLoginBean(Parcel source) {
        this();
        Intrinsics.checkNotNullParameter(source, "parcel");
        type = source.readString();
        // Each nested read passes the nested class's own class loader so the Parcel can
        // instantiate the class named in the stream. A null written by writeParcelable reads back
        // as null. The cast relies on the stream holding these exact types in this order.
        qqUserInfo = (QQUserInfo) source.readParcelable(QQUserInfo.class.getClassLoader());
        qqLoginResult = (QQLoginResult) source.readParcelable(QQLoginResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final QQLoginResult getQqLoginResult() {
        return qqLoginResult;
    }

    public final QQUserInfo getQqUserInfo() {
        return qqUserInfo;
    }

    public final String getType() {
        return type;
    }

    public final void setQqLoginResult(QQLoginResult qqLoginResult) {
        this.qqLoginResult = qqLoginResult;
    }

    public final void setQqUserInfo(QQUserInfo qqUserInfo) {
        this.qqUserInfo = qqUserInfo;
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeString(type);
        // The same flags given to this object are forwarded to each nested object.
        dest.writeParcelable(qqUserInfo, flags);
        dest.writeParcelable(qqLoginResult, flags);
    }

    public static final class CREATOR implements Parcelable.Creator<QuickLoginBean> {
        private CREATOR() {

        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public QuickLoginBean createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            return new QuickLoginBean(source);
        }

        @Override
        public QuickLoginBean[] newArray(int size) {
            return new QuickLoginBean[size];
        }
    }
}
